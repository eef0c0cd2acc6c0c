/*
 * Callbacks that AdStateListener registers on each loaded ad. f clears the stored ad, requests a
 * new one, leaves the loading screen if it is still up and resets launchCount. h only clears the
 * stored ad, and k only resets launchCount.
 */
package com.privanex.policesiren;

final class SceneLoadCallback extends androidx.core.content.res.s_2 {
    final AdStateListener owner;

    SceneLoadCallback(AdStateListener listener) {
        this.owner = listener;
    }

    public void f() {
        owner.activity.adMobInterstitial = null;
        owner.activity.loadInterstitialAd();
        if (owner.activity.currentSceneName.equals("loadingInGameScene") && owner.activity.mEngine != null) {
            owner.activity.restoreScene();
        }
        owner.activity.launchCount = 0;
    }

    public void h(e0.a_2 error) {
        owner.activity.adMobInterstitial = null;
    }

    public void k() {
        owner.activity.launchCount = 0;
    }
}
