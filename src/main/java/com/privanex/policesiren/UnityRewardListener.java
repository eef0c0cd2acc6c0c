/*
 * Handles Unity Ads show events for the rewarded video. Failures and starts are only logged and
 * clicks are ignored; completion may grant a level, then resets the cooldown, redraws the options
 * rows and loads the next ad.
 */
package com.privanex.policesiren;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import logging.LogUtil;

final class UnityRewardListener implements IUnityAdsShowListener {

    final MainActivity activity;

    UnityRewardListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        LogUtil.e("show unity onUnityAdsShowFailure");
        LogUtil.e(error.toString());
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        LogUtil.e("show unity onUnityAdsShowStart");
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Only the COMPLETED state increments blockLevelUnlocked and saves; any other completion
        // state still runs the steps below.
        if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
            this.activity.blockLevelUnlocked++;
            this.activity.savePreferences();
        }
        // This restarts the cooldown that UiRunnable compares with adCooldownMs before it starts
        // another RemoteConfigThread.
        this.activity.lastInGameTimeMs = System.currentTimeMillis();
        this.activity.optionsScene.refreshLevelRows();
        this.activity.loadRewardedVideo();
    }
}
