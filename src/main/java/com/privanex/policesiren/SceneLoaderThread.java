/*
 * Background thread that waits until both the interstitial and the banner report loaded, or until
 * the wait runs out. It then shows startScene and refreshes the banner.
 */
package com.privanex.policesiren;

final class SceneLoaderThread extends Thread {
	final MainActivity activity;

	SceneLoaderThread(MainActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		try {
			// Total wait runs from 510 ms when both are ready at the first check up to 5010 ms
			// when they never are.
			Thread.sleep(10L);
			// Wait at most ten half-second steps until both flags are set
			for (int i = 0; i < 10; i++) {
				Thread.sleep(500L);
				if (activity.interstitialLoaded && activity.adMobBannerLoaded) {
					break;
				}
			}
			// With no engine yet, nothing is switched and the scene name stays as it was.
			if ((activity.mEngine != null)) {
				activity.mEngine.setScene(activity.startScene);
				activity.currentSceneName = "startScene";
				activity.refreshBannerAd();
			}
		} catch (InterruptedException error) {
			error.printStackTrace();
		}
	}
}
