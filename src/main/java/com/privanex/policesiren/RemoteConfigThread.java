/*
 * Background thread whose mode picks one of two jobs. Mode 0 posts ShowRewardedAdTask to the
 * activity's UI thread, then sleeps 10 ms. Any other mode stores the result of
 * com.google.firebase.remoteconfig.a_2.f() in the activity's remoteConfig, passes i a map of named
 * settings, and registers a ConfigFetchListener through d().b.
 */
package com.privanex.policesiren;

import java.util.HashMap;

final class RemoteConfigThread extends Thread {
    public final int mode;
    final MainActivity activity;

    public RemoteConfigThread(MainActivity a, int m) {
        mode = m;
        activity = a;
    }

    @Override
    public final void run() {
        int m = mode;
        MainActivity a = activity;
        if (m == 0) {
            try {
                a.runOnUiThread(new ShowRewardedAdTask(this));
                // An interrupted sleep is printed, not rethrown, because run cannot throw checked
                // exceptions.
                Thread.sleep(10L);
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
        } else {
            // Any exception while building or registering the config is printed and swallowed, so
            // remoteConfig may already be set even if a later call failed.
            try {
                a.remoteConfig = com.google.firebase.remoteconfig.a_2.f();
                final HashMap hashMap = new HashMap();
                // Four entries are fixed strings; the rest are read from activity fields at this
                // moment, on this background thread.
                hashMap.put("max_ad_content_rating", "G");
                hashMap.put("interstitial_period", a.inGameCooldownMs);
                hashMap.put("show_ad_on_exit", "false");
                hashMap.put("show_banner_for_children", "true");
                hashMap.put("more_button_mode", a.moreButtonMode);
                hashMap.put("home_interstitial_button_mode", a.homeInterstitialButtonMode);
                hashMap.put("home_interstitial_offline_mode", a.homeInterstitialOfflineMode);
                hashMap.put("home_banner_offline_mode", a.homeBannerOfflineMode);
                hashMap.put("direct_button_mode", a.directButtonMode);
                hashMap.put("more_button_other_value", a.moreButtonOtherValue);
                hashMap.put("show_my_review_window", a.alertEnabled);
                hashMap.put("minimum_rating_for_review", a.minReviewRating);
                hashMap.put("ask_for_review_during_the_game", a.alertAllowed);
                a.remoteConfig.i(hashMap);
                a.remoteConfig.d().b(new ConfigFetchListener(this));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
