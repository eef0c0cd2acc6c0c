/*
 * Receives Unity Ads load results for the rewarded ad. A successful load sets rewardLoaded and
 * logs it, while a failure is only logged and leaves rewardLoaded unchanged.
 */
package com.privanex.policesiren;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import logging.LogUtil;

final class UnityRewardedLoadListener implements IUnityAdsLoadListener {

    final MainActivity activity;

    UnityRewardedLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        this.activity.rewardLoaded = true;
        LogUtil.e("unity rewarded loaded");
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // The placement, error and message arguments are not included in the log line.
        LogUtil.e("unity rewarded onUnityAdsFailedToLoad");
    }
}
