/*
 * Applies a finished remote config fetch to MainActivity's fields and ad views, and does nothing
 * unless the task reports success through m(). Each value is read from activity.remoteConfig by
 * key. Most reads sit in their own try, so a bad value leaves only that field as it was. The outer
 * try means any exception from the unguarded reads (the rating string and the four boolean flags)
 * stops every later update. Settings that have a matching view (promoScene.adView, homeBanner) are
 * pushed to it at once when that view exists.
 */
package com.privanex.policesiren;

// Runs when the remote config task completes; on success copies the remote
// values into MainActivity, ignoring values that fail to read.
final class ConfigFetchListener implements U0.d_2 {
    final RemoteConfigThread host;

    ConfigFetchListener(RemoteConfigThread host) {
        this.host = host;
    }

    @Override
    public final void onComplete(U0.i task) {
        if (task.m()) {
            try {
                MainActivity activity = host.activity;
                String rating = activity.remoteConfig.h("max_ad_content_rating");
                // The rating is applied only while consentMode is below 3. At 3 or above,
                // ageRating keeps its earlier value, even though the rating string was still read.
                if (activity.consentMode < 3) {
                    // 65535 marks no match. An unrecognised rating such as "R" leaves it at 65535,
                    // which fails every test below, so ageRating stays unchanged.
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
                    // Index 0 to 3 maps back to G, PG, T and MA. For example, "T" sets index 2,
                    // which falls to the else branch that assigns "T".
                    if (ratingIndex != 0) {
                        if (ratingIndex != 1) {
                            if (ratingIndex != 2) {
                                if (ratingIndex == 3) {
                                    activity.ageRating = "MA";
                                }
                            } else {
                                activity.ageRating = "T";
                            }
                        } else {
                            activity.ageRating = "PG";
                        }
                    } else {
                        activity.ageRating = "G";
                    }
                }
                try {
                    // The key is built from the current cooldown. With inGameCooldownMs at 60000,
                    // the key read is "interstitial_period_60000". Once the value changes, a later
                    // fetch reads a different key.
                    long period = activity.remoteConfig.g("interstitial_period_" + Long.toString(activity.inGameCooldownMs));
                    // Only 1 to 300000 is accepted. Zero, negative or larger values keep the old
                    // cooldown.
                    if (period > 0 && period <= 300000) {
                        activity.inGameCooldownMs = period;
                    }
                } catch (Exception ignored) {
                }
                if (activity.remoteConfig.e("show_ad_on_exit")) {
                    MainActivity.showAdOnExit(activity);
                    // The promo ad view is loaded only when the scene exists, has no ad ready and
                    // has not loaded yet, so it is never loaded twice.
                    if (activity.promoScene != null && !activity.promoScene.isAdReady() && !activity.promoScene.adView.isLoaded()) {
                        activity.promoScene.adView.load();
                    }
                }
                // The banner is shown only when this flag is false, and with consentMode 3 the
                // overlay is hidden as well.
                if (!activity.remoteConfig.e("show_banner_for_children")) {
                    MainActivity.showBannerAd(activity);
                    if (activity.consentMode == 3) {
                        activity.hideOverlay();
                    }
                }
                try {
                    // The long is narrowed to int by the cast. A failed read keeps the previous
                    // mode.
                    activity.moreButtonMode = (int) activity.remoteConfig.g("more_button_mode");
                } catch (Exception ignored) {
                }
                try {
                    activity.homeInterstitialButtonMode = (int) activity.remoteConfig.g("home_interstitial_button_mode");
                    // Without a promo scene the mode is only stored on the activity and is not
                    // pushed to any view.
                    if (activity.promoScene != null) {
                        activity.promoScene.adView.setInterstitialButtonMode(activity.homeInterstitialButtonMode);
                    }
                } catch (Exception ignored) {
                }
                try {
                    activity.homeInterstitialOfflineMode = (int) activity.remoteConfig.g("home_interstitial_offline_mode");
                    if (activity.promoScene != null) {
                        activity.promoScene.adView.setInterstitialOfflineMode(activity.homeInterstitialOfflineMode);
                    }
                } catch (Exception ignored) {
                }
                try {
                    activity.homeBannerOfflineMode = (int) activity.remoteConfig.g("home_banner_offline_mode");
                    if (activity.homeBanner != null) {
                        activity.homeBanner.setBannerOfflineMode(activity.homeBannerOfflineMode);
                    }
                } catch (Exception ignored) {
                }
                try {
                    activity.directButtonMode = (int) activity.remoteConfig.g("direct_button_mode");
                } catch (Exception ignored) {
                }
                try {
                    activity.moreButtonOtherValue = activity.remoteConfig.h("more_button_other_value");
                } catch (Exception ignored) {
                }
                // Unlike the integer settings, this flag read has no try of its own. A failure
                // here skips minReviewRating and alertAllowed.
                activity.alertEnabled = activity.remoteConfig.e("show_my_review_window");
                try {
                    activity.minReviewRating = (int) activity.remoteConfig.g("minimum_rating_for_review");
                } catch (Exception ignored) {
                }
                activity.alertAllowed = activity.remoteConfig.e("ask_for_review_during_the_game");
            } catch (Exception ignored) {
            }
        }
    }
}
