package com.privanex.policesiren;

import logging.LogUtil;

final class RewardedAdLoadListener extends u0.c_2 {
    final MainActivity activity;

    RewardedAdLoadListener(MainActivity a) {
        activity = a;
    }

    /**
     * On a failed load, falls back to Unity: until its initialisation has completed the rewarded
     * video is flagged for loading (and Unity Ads started if needed); after that it is loaded.
     */
    @Override
    public final void g(e0.i error) {
        final MainActivity a = activity;
        a.rewardedAd = null;
        LogUtil.e("rewarded admob failed to load");
        if (!a.unityReady && !a.unityInitStarted) {
            a.rewardedPending = true;
            a.initializeUnityAds();
        } else if (!a.unityReady && a.unityInitStarted) {
            a.rewardedPending = true;
        } else if (a.unityReady) {
            a.loadRewardedVideo();
        }
    }

    @Override
    public final void j(Object o) {
        u0.b_2 ad = (u0.b_2) o;
        LogUtil.e("rewarded admob loaded");
        MainActivity a = activity;
        a.rewardedAd = ad;
        // The dismiss listener is attached before the ad is ever shown, so dismissal clears and
        // reloads it.
        a.rewardedAd.c(new RewardedAdDismissListener(this));
    }
}
