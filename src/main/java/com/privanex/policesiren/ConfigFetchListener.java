package com.privanex.policesiren;

// Runs when the remote config task completes; on success copies the remote
// values into MainActivity, ignoring values that fail to read.
final class ConfigFetchListener implements U0.d_2 {
    final RemoteConfigThread host;

    ConfigFetchListener(RemoteConfigThread host) {
        this.host = host;
    }

    /**
     * Called once the fetch task finishes; when task.m() is false nothing is read and every
     * MainActivity value keeps its current setting.
     */
    @Override
    public final void onComplete(U0.i task) {
        RemoteConfigThread host = this.host;
        if (task.m()) {
            try {
                MainActivity activity = host.activity;
                MainActivity activity2 = host.activity;
                // Read before the consent check and outside any inner try, so a failure here ends
                // the whole block and none of the later keys are applied.
                String rating = activity.remoteConfig.h("max_ad_content_rating");
                // The age rating is only taken from remote config while consentMode is below 3.
                if (activity2.consentMode < 3) {
                    // 65535 marks "no match": any rating other than G, PG, T or MA leaves
                    // ageRating as it was.
                    char ratingIndex = 65535;
                    // hash codes of "G", "T", "PG" and "MA"
                    switch (rating.hashCode()) {
                        case 71:
                            if (rating.equals("G")) {
                                ratingIndex = 0;
                                break;
                            }
                            break;
                        case 84:
                            if (rating.equals("T")) {
                                ratingIndex = 2;
                                break;
                            }
                            break;
                        case 2551:
                            if (rating.equals("PG")) {
                                ratingIndex = 1;
                                break;
                            }
                            break;
                        case 2452:
                            if (rating.equals("MA")) {
                                ratingIndex = 3;
                                break;
                            }
                            break;
                    }
                    if (ratingIndex != 0) {
                        if (ratingIndex != 1) {
                            if (ratingIndex != 2) {
                                if (ratingIndex == 3) {
                                    activity2.ageRating = "MA";
                                }
                            } else {
                                activity2.ageRating = "T";
                            }
                        } else {
                            activity2.ageRating = "PG";
                        }
                    } else {
                        activity2.ageRating = "G";
                    }
                }
                try {
                    // The key includes the current cooldown, e.g. a cooldown of 60000 reads
                    // "interstitial_period_60000".
                    long period = activity2.remoteConfig.g("interstitial_period_" + Long.toString(activity2.inGameCooldownMs));
                    // Only values from 1 to 300000 ms are accepted; zero, negative or larger
                    // values keep the old cooldown.
                    if (period > 0 && period <= 300000) {
                        activity2.inGameCooldownMs = period;
                    }
                } catch (Exception ignored) {
                }
                if (activity2.remoteConfig.e("show_ad_on_exit")) {
                    MainActivity.showAdOnExit(activity2);
                    // The promo ad view is loaded only when the scene exists, has no ad ready and
                    // has not loaded yet, so it is never loaded twice.
                    if (activity2.promoScene != null && !activity2.promoScene.isAdReady() && !activity2.promoScene.adView.isLoaded()) {
                        activity2.promoScene.adView.load();
                    }
                }
                // The banner is shown when the flag is false; with consentMode 3 the overlay is
                // also hidden.
                if (!activity2.remoteConfig.e("show_banner_for_children")) {
                    MainActivity.showBannerAd(activity2);
                    if (activity2.consentMode == 3) {
                        activity2.hideOverlay();
                    }
                }
                try {
                    activity2.moreButtonMode = (int) activity2.remoteConfig.g("more_button_mode");
                } catch (Exception ignored) {
                }
                try {
                    activity2.scrollX = (int) activity2.remoteConfig.g("home_interstitial_button_mode");
                    // The mode is stored on the activity even when promoScene is null, so it is
                    // still available after the scene exists.
                    if (activity2.promoScene != null) {
                        activity2.promoScene.adView.setInterstitialButtonMode(activity2.scrollX);
                    }
                } catch (Exception ignored) {
                }
                try {
                    activity2.scrollY = (int) activity2.remoteConfig.g("home_interstitial_offline_mode");
                    if (activity2.promoScene != null) {
                        activity2.promoScene.adView.setInterstitialOfflineMode(activity2.scrollY);
                    }
                } catch (Exception ignored) {
                }
                try {
                    activity2.volume = (int) activity2.remoteConfig.g("home_banner_offline_mode");
                    if (activity2.interstitialAd != null) {
                        activity2.interstitialAd.setBannerOfflineMode(activity2.volume);
                    }
                } catch (Exception ignored) {
                }
                try {
                    activity2.directButtonMode = (int) activity2.remoteConfig.g("direct_button_mode");
                } catch (Exception ignored) {
                }
                try {
                    activity2.moreButtonOtherValue = activity2.remoteConfig.h("more_button_other_value");
                } catch (Exception ignored) {
                }
                // These two boolean reads are not wrapped individually; a failure in either skips
                // every key read after it.
                activity2.alertEnabled = activity2.remoteConfig.e("show_my_review_window");
                try {
                    activity2.alertRepeat = (int) activity2.remoteConfig.g("minimum_rating_for_review");
                } catch (Exception ignored) {
                }
                activity2.alertAllowed = activity2.remoteConfig.e("ask_for_review_during_the_game");
            } catch (Exception ignored) {
            }
        }
    }
}
