/*
 * Runnable posted to the UI thread by RemoteConfigThread in mode 0 that shows one rewarded ad. A
 * loaded ad in rewardedAd is preferred; either way launchCount goes back to 0 and
 * lastInGameStartMs becomes now.
 */
package com.privanex.policesiren;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import logging.LogUtil;

final class ShowRewardedAdTask implements Runnable {
    final RemoteConfigThread owner;

    ShowRewardedAdTask(RemoteConfigThread remoteConfigThread) {
        owner = remoteConfigThread;
    }

    @Override
    public final void run() {
        final RemoteConfigThread remoteConfigThread = owner;
        u0.b_2 rewarded = remoteConfigThread.activity.rewardedAd;
        MainActivity a = remoteConfigThread.activity;
        if (rewarded != null) {
            a.rewardedAd.d(a.activity, new ResourceStreamOpener(this, 2));
            a.launchCount = 0;
            a.lastInGameStartMs = System.currentTimeMillis();
        } else if (a.rewardLoaded) {
            LogUtil.e("show unity rewarded");
            UnityAds.show(a.activity, "rewardedVideo", new UnityAdsShowOptions(), new UnityRewardListener(a));
            a.launchCount = 0;
            a.lastInGameStartMs = System.currentTimeMillis();
        }
    }
}
