/*
 * A dialog button handler that sets feedbackShown, saves it with savePreferences, then hands off
 * to MainActivity.rateApp. It ignores which button was pressed, so every button does the same.
 */
package com.privanex.policesiren;

import android.content.DialogInterface;

final class DismissConsentListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    DismissConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The feedback flag is saved before rateApp runs.
        activity.feedbackShown = true;
        activity.savePreferences();
        MainActivity.rateApp(activity);
    }
}
