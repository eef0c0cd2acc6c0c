/*
 * Builds and shows the app info dialog on the UI thread: a scrolling text body, an Ok button, and
 * a StartSceneDismissListener that refreshes the banner and restores startScene when the dialog
 * closes.
 */
package com.privanex.policesiren;

import android.widget.ScrollView;
import android.widget.TextView;

final class InfoDialogTask implements Runnable {

    final InfoDialogThread owner;

    InfoDialogTask(InfoDialogThread owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // ma is reached through the InfoDialogThread, then its MoreAppsButton, then that button's
        // MenuScene.
        MainActivity ma = this.owner.owner.owner.activity;
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ma);
        builder.setTitle(R.string.app_info_label);
        ScrollView scroll = new ScrollView(ma.getApplicationContext());
        TextView tvStatus = new TextView(ma);
        tvStatus.setText(R.string.app_info_details);
        scroll.addView(tvStatus);
        builder.setView(scroll);

        builder.setPositiveButton("Ok", new NoopDialogClickListener());

        builder.setOnDismissListener(new StartSceneDismissListener(ma));

        // The overlay is hidden and the scene name switched before show(). StartSceneDismissListener
        // receives the activity to handle the close.
        ma.hideOverlay();
        ma.currentSceneName = "alertDialogScene";
        // builder.show() creates and shows the dialog in one step, and the dialog object is not
        // kept anywhere.
        builder.show();
    }
}
