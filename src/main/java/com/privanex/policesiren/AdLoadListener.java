/*
 * Receives Unity Ads load results for the activity; only a successful load changes state, by
 * setting videoLoaded.
 */
package com.privanex.policesiren;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

final class AdLoadListener implements IUnityAdsLoadListener {
    final MainActivity activity;

    AdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onUnityAdsAdLoaded(String placementId) {
        // The placement id is not compared, so a load of any placement marks the video as ready.
        activity.videoLoaded = true;
    }

    /**
     * Failures are ignored; videoLoaded stays false until another load succeeds.
     */
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
