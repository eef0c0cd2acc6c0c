package com.privanex.policesiren;

final class AdListener extends F.f_2 {

    final MainActivity activity;

    AdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void z() {
        // Allows the banner and refreshes whichever scene is active.
        this.activity.bannerAllowed = true;
        MainActivity.refreshActiveScene(this.activity);
    }

    @Override
    public void x(e0.i error) {
        // Clears bannerAllowed, yet a consentMode below 3 still shows the banner. Y() is called
        // when interstitialAd exists, otherwise showAdFallback runs.
        activity.bannerAllowed = false;
        if (activity.consentMode < 3) {
            activity.showBannerAd();
        }
        final c0.u_2 interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.Y();
        } else {
            MainActivity.showAdFallback(activity);
        }
    }
}
