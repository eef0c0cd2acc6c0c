package com.privanex.policesiren;

import android.app.AlertDialog;

public final class DialogHolder {
    final MainActivity activity;
    AlertDialog dialog;
    /**
     * Read by the dismiss listener.
     */
    boolean dismissed; // When set, dismissing the dialog does not return to the start scene

    public DialogHolder(MainActivity activity) {
        this.activity = activity;
        this.dialog = null;
        this.dismissed = false;
    }
}
