package com.privanex.policesiren;

import com.unity3d.ads.UnityAds;

final class AdStateListener extends g0.a_2 {
    final MainActivity activity;

    AdStateListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * On a load failure, falls back to Unity: initialise it if needed, or just load a video when
     * unityReady is set.
     */
    public void g(e0.i error) {
        activity.adMobInterstitial = null;
        if (!activity.unityReady && !activity.unityInitStarted) {
            activity.videoPending = true;
            activity.initializeUnityAds();
        } else if (!activity.unityReady && activity.unityInitStarted) {
            activity.videoPending = true;
        } else if (activity.unityReady) {
            activity.videoLoaded = false;
            UnityAds.load("video", new AdLoadListener(activity));
        }

        // Reloads the promo ad view only when it has no ad ready and has not loaded yet.
        if (activity.promoScene != null && !activity.promoScene.isAdReady()
            && !activity.promoScene.adView.isLoaded()) {
            activity.promoScene.adView.load();
        }
    }

    public void j(Object loadedAd) {
        n0.a_2 ad = (n0.a_2) loadedAd;
        activity.interstitialReady = true;
        activity.onInterstitialLoaded();
        // The ad is stored before its callback is attached, so the callback can clear it later.
        activity.adMobInterstitial = ad;
        ad.c(new SceneLoadCallback(this));
    }
}
