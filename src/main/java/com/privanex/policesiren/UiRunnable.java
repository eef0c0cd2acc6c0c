/*
 * A UI-thread task with two behaviours chosen by mode. It either shows the AdMob banner view, or,
 * for a LoadingDotsThread, starts a RemoteConfigThread when a rewarded ad is available and the ad
 * cooldown has passed.
 */
package com.privanex.policesiren;

import android.view.View;

final class UiRunnable implements Runnable {

    final Object target;
    public final int mode;

    /**
     * mode decides how target is cast. 0 expects a MainActivity and any other value a
     * LoadingDotsThread. A mismatched pair throws ClassCastException.
     */
    public UiRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        MainActivity activity;
        LoadingDotsThread thread;
        switch (this.mode) {
            case 0: {
                activity = (MainActivity) this.target;
                activity.adMobBanner.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                thread = (LoadingDotsThread) this.target;
                // When hasRewardedAd() is false, the time check is skipped entirely and nothing
                // starts.
                if (thread.button.scene.activity.hasRewardedAd()) {
                    long now = System.currentTimeMillis();
                    activity = thread.button.scene.activity;
                    // For example, if adCooldownMs is 30000 and lastInGameTimeMs was 20000 ms ago,
                    // 20000 is less than 30000 and nothing starts; from 30000 ms on, the thread
                    // starts.
                    if (now - activity.lastInGameTimeMs >= activity.adCooldownMs) {
                        RemoteConfigThread rct = new RemoteConfigThread(activity, 0);
                        rct.start();
                    }
                }
            }
        }
    }
}
