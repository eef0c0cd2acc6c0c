/*
 * Handles the end of a Unity Ads video show. It leaves the in-game loading screen if that screen
 * is still up, resets the launch counter, and at once starts loading the next video.
 */
package com.privanex.policesiren;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

final class AdShowListener implements IUnityAdsShowListener {
    final MainActivity activity;

    AdShowListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onUnityAdsShowClick(String placementId) {
    }

    /**
     * Runs for every completion state, so a skipped video is handled the same as a watched one.
     */
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (activity.currentSceneName.equals("loadingInGameScene") && activity.mEngine != null) {
            activity.restoreScene();
        }

        activity.launchCount = 0;
        // Cleared before the load call, so it stays false until AdLoadListener reports the new
        // video.
        activity.videoLoaded = false;
        UnityAds.load("video", new AdLoadListener(activity));
    }

    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    public void onUnityAdsShowStart(String placementId) {
    }
}
