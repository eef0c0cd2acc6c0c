/*
 * Opens the consent policy URL from resources with an ACTION_VIEW intent; any exception thrown,
 * such as when no app can handle the intent, is caught and the click does nothing.
 */
package com.privanex.policesiren;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenUrlClickListener implements View.OnClickListener {
	final PolicyDialog owner;
	OpenUrlClickListener(PolicyDialog owner) {
		this.owner=owner;
	}
	@Override
	public void onClick(View v) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse (owner.mainActivity.getResources().getString(R.string.consentpolicyurl)));
			owner.mainActivity.startActivity(intent);
		} catch (Exception e) {
			
		}
		
	}
}
