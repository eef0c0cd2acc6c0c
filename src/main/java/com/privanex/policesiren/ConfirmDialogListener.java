/*
 * On any button press it sets consentMode to 2, saves preferences, then stores the
 * confirmed-result text from string resources.
 */
package com.privanex.policesiren;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	ConfirmDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		activity.consentMode = 2;
		activity.savePreferences();
		activity.saveConsentResult(activity.getResources().getString(R.string.consent_result_confirmed));
	}
}
