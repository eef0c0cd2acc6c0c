/*
 * A dialog button handler that only saves the activity's preferences; the dialog and the which
 * argument are ignored.
 */
package com.privanex.policesiren;

import android.content.DialogInterface;

final class OkClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    OkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.savePreferences();
    }
}
