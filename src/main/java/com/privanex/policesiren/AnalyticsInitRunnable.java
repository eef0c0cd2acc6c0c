/*
 * Runs on the UI thread after DelayedUiThread's pause. When consent allows ad requests it calls
 * initializeAds. Otherwise it marks video, banner and rewarded loads pending and starts Unity Ads.
 */
package com.privanex.policesiren;

import com.google.firebase.analytics.FirebaseAnalytics;

final class AnalyticsInitRunnable implements Runnable {
	final DelayedUiThread delayedThread;

	AnalyticsInitRunnable(DelayedUiThread delayedThread1) {
		delayedThread = delayedThread1;
	}

	public final void run() {
		if (delayedThread.activity.consentInfo.canRequestAds()) {
			delayedThread.activity.initializeAds();
		} else {
			delayedThread.activity.videoPending = true;
			delayedThread.activity.bannerPending = true;
			delayedThread.activity.rewardedPending = true;
			delayedThread.activity.initializeUnityAds();
		}
		// Only consentMode 1 or 2 creates the Firebase Analytics instance; 0, 3 and higher leave
		// analytics unset.
		if ((delayedThread.activity.consentMode > 0) && (delayedThread.activity.consentMode < 3)) {
			delayedThread.activity.analytics = FirebaseAnalytics.getInstance(delayedThread.activity.activity);
		}
	}
}
