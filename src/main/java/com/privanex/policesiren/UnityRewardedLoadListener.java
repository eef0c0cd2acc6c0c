package com.privanex.policesiren;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Records when the Unity rewarded placement has loaded.
 */
final class UnityRewardedLoadListener implements IUnityAdsLoadListener {

    final MainActivity activity;

    UnityRewardedLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Set only on success. A failed load only logs and leaves rewardLoaded as it was.
        this.activity.rewardLoaded = true;
        a0.a_2.e("unity rewarded loaded");
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        a0.a_2.e("unity rewarded onUnityAdsFailedToLoad");
    }
}
