/*
 * On dialog dismissal, unless the holder's dismissed flag is set, refreshes the banner ad and sets
 * the current scene name back to the start scene.
 */
package com.privanex.policesiren;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    final DialogHolder holder;

    DialogDismissListener(DialogHolder holder) {
        this.holder = holder;
    }

    public void onDismiss(DialogInterface dialogInterface) {
        if (!holder.dismissed) {
            holder.activity.refreshBannerAd();
            holder.activity.currentSceneName = "startScene";
        }
    }
}
