/*
 * Once the ads SDK reports initialization complete, asks the activity to load its interstitial,
 * banner and rewarded ads, in that order. The status argument is ignored.
 */
package com.privanex.policesiren;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class AdsInitListener implements OnInitializationCompleteListener {
    final MainActivity activity;

    AdsInitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        this.activity.loadInterstitialAd();
        this.activity.loadBannerRequest();
        this.activity.loadRewardedAd();
    }
}
