/*
 * Serves two roles: as a Unity Ads initialization listener it marks the activity ready and then
 * starts the video, banner and rewarded requests that were queued before initialization finished;
 * as an AndEngine stream opener it returns an image chosen by mode. The owner is cast at each use,
 * so the init callbacks and mode 0 need a MainActivity owner, every other mode needs a
 * SirenScene4, and a mismatch throws ClassCastException.
 */
package com.privanex.policesiren;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AdsInitListener2 implements IInputStreamOpener, IUnityAdsInitializationListener {
    final Object owner;
    public final int mode;

    public AdsInitListener2(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * A failed initialization touches no flags, so unityReady stays false and the pending requests
     * stay queued.
     */
    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
    }

    @Override
    public final void onInitializationComplete() {
        ((MainActivity) owner).unityReady = true;

        // The "video" placement loads only when videoPending is true, and videoLoaded is cleared
        // before that load.
        if (((MainActivity) owner).videoPending) {
            ((MainActivity) owner).videoLoaded = false;
            UnityAds.load("video", new AdLoadListener((MainActivity) owner));
        }

        if (((MainActivity) owner).bannerPending) {
            ((MainActivity) owner).showBannerAd();
        }

        if (((MainActivity) owner).rewardedPending) {
            ((MainActivity) owner).loadRewardedVideo();
        }

    }

    @Override
    public final InputStream open() throws IOException {
        // Any mode other than 0, not only 1, takes the SirenScene4 branch.
        switch (this.mode) {

            case 0:
                return ((MainActivity) owner).getAssets().open("gfx/logo.png");

            default:
                return ((SirenScene4) owner).mainActivity.getAssets().open("6/light.png");

        }
    }
}
