/*
 * Same two-role shape as the other listeners: among the banner callbacks only a successful load
 * does anything, logging it, telling the activity the banner is ready and then updating the banner
 * layout. As a stream opener it returns gfx/soapbubbles.png through a MainActivity owner for mode
 * 0 and 6/bluelight.png through a SirenScene4 owner for any other mode.
 */
package com.privanex.policesiren;

import android.util.Log;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BannerAssetListener implements IInputStreamOpener, BannerView.IListener {
    final Object owner;
    public final int mode;

    public BannerAssetListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {}

    @Override
    public final void onBannerShown(BannerView bannerView) {}

    @Override
    public final void onBannerClick(BannerView bannerView) {}

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {}

    @Override
    public final void onBannerLoaded(BannerView bannerAdView) {
        // Valid only when this listener was built with a MainActivity owner; any other owner
        // throws ClassCastException here.
        MainActivity activity = (MainActivity) owner;
        Log.d("MYLOG", "onUnityBannerLoaded");
        activity.onBannerReady();
        MainActivity.updateBannerLayout(activity);
    }

    ///ASSET LISTENER//////

    @Override
    public final InputStream open() throws IOException {
        switch (this.mode) {
            case 0:
                return ((MainActivity) owner).getAssets().open("gfx/soapbubbles.png");

            default:
                return ((SirenScene4) owner).mainActivity.getAssets().open("6/bluelight.png");
        }
    }


}
