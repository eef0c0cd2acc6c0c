/*
 * When the dialog is dismissed by any means, it refreshes the banner ad and records startScene as
 * the current scene name.
 */
package com.privanex.policesiren;

import android.content.DialogInterface;

final class StartSceneDismissListenerB implements DialogInterface.OnDismissListener {
	final MainActivity activity;

	StartSceneDismissListenerB(MainActivity activity) {
		this.activity = activity;
	}

	public final void onDismiss(DialogInterface dialog) {
		activity.refreshBannerAd();
		activity.currentSceneName = "startScene";
	}
}
