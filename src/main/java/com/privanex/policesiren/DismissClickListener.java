/*
 * Handles the dialog's opt-out button: it always sets consentMode to 2, starts background tasks
 * only if consent was still 0, saves preferences and the opt-out result, then closes the dialog.
 */
package com.privanex.policesiren;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	final PolicyDialog owner;
	DismissClickListener(PolicyDialog owner) {
		this.owner=owner;
	}
	@Override
	public void onClick(View v) {
		if (owner.mainActivity.consentMode==0) {
			owner.mainActivity.consentMode=2;
			owner.mainActivity.startBackgroundTasks();
		} else {
			owner.mainActivity.consentMode=2;
		}
		owner.mainActivity.savePreferences();
		owner.mainActivity.saveConsentResult(owner.mainActivity.getResources().getString(R.string.consentdaoptout));
		owner.alertDialog.dismiss();
	}
}
