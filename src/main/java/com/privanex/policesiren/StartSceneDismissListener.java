/*
 * When a dialog closes, this refreshes the banner ad and sets currentSceneName back to startScene.
 * InfoDialogTask attaches it after switching the scene to alertDialogScene.
 */
package com.privanex.policesiren;

import android.content.DialogInterface;

final class StartSceneDismissListener implements DialogInterface.OnDismissListener {

    final MainActivity activity;

    StartSceneDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.refreshBannerAd();
        activity.currentSceneName = "startScene";
    }
}
