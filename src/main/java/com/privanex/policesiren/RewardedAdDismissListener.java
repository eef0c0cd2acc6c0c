/*
 * Callbacks attached to a loaded rewarded ad by RewardedAdLoadListener. h clears the activity's
 * rewardedAd; f clears it too, requests a new rewarded ad, stores the current time in
 * lastInGameTimeMs and refreshes the options scene's level rows; k does nothing.
 */
package com.privanex.policesiren;

final class RewardedAdDismissListener extends androidx.core.content.res.s_2 {
    final RewardedAdLoadListener owner;

    RewardedAdDismissListener(RewardedAdLoadListener loadListener) {
        owner = loadListener;
    }

    @Override
    public final void h(e0.a_2 error) {
        owner.activity.rewardedAd = null;
    }

    @Override
    public final void k() {
    }

    @Override
    public final void f() {
        RewardedAdLoadListener loadListener = owner;
        loadListener.activity.rewardedAd = null;
        final MainActivity activity = loadListener.activity;
        activity.loadRewardedAd();
        final long now = System.currentTimeMillis();
        activity.lastInGameTimeMs = now;
        activity.optionsScene.refreshLevelRows();
    }
}
