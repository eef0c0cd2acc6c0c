package com.privanex.policesiren;

final class AdListener extends F.f_2 {

    final MainActivity activity;

    AdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void z() {
        // The AdMob banner is loaded: show it where the current scene allows a banner.
        this.activity.adMobBannerLoaded = true;
        this.activity.refreshBannerAd();
    }

    @Override
    public void x(e0.i error) {
        // Clears adMobBannerLoaded; below consentMode 3 the Unity banner is asked for instead. The
        // house banner is shown when homeBanner exists, otherwise showAdFallback creates it.
        activity.adMobBannerLoaded = false;
        if (activity.consentMode < 3) {
            activity.showBannerAd();
        }
        if (activity.homeBanner != null) {
            activity.homeBanner.show();
        } else {
            MainActivity.showAdFallback(activity);
        }
    }
}
