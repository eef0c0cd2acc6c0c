/*
 * Drives MainActivity through AppDriver to check which banner, interstitial and rewarded ads
 * appear for each mix of ad fills, consent and remote config values. Each test sets static
 * switches on MobileAds, UnityAds, V0.g and a_2 before starting the activity. The @After method
 * turns them all off again, so no outcome carries over to the next test. houseBanner and playMode0
 * are helpers shared by the tests.
 */
package com.privanex.policesiren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.a_2;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;

import org.andengine.engine.camera.hud.HUD;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {
    @After
    public void resetStandIns() {
        MobileAds.interstitialFills = MobileAds.rewardedFills = MobileAds.bannerFills = false;
        UnityAds.initSucceeds = UnityAds.loadsSucceed = false;
        V0.g.updateFails = false;
        a_2.fetched = null;
    }

    static boolean houseBanner(MainActivity a) {
        HUD hud = a.mEngine.getCamera().getHUD();
        // A missing HUD counts as no house banner, and so does an empty one.
        return hud != null && hud.getChildCount() > 0;
    }

    /** PLAY, then mode 0 once the mode grid has slid in. */
    static void playMode0(MainActivity a) {
        AppDriver.tap(a, a.startScene.playButton);
        assertSame(a.optionsScene, a.mEngine.getScene());
        AppDriver.run(1500);
        // Looks for the ModeButton with mode 0 among the container's children and taps only the
        // first match; if there is none, nothing is tapped.
        for (int i = 0; i < a.optionsScene.container.getChildCount(); i++) {
            if (a.optionsScene.container.getChildByIndex(i) instanceof ModeButton
                    && ((ModeButton) a.optionsScene.container.getChildByIndex(i)).mode == 0) {
                AppDriver.tap(a, (ModeButton) a.optionsScene.container.getChildByIndex(i));
                return;
            }
        }
    }

    @Test
    public void defaultStandInsTakeEveryFallbackThroughMenusAndAMode() {
        MainActivity a = AppDriver.startReturning();
        AppDriver.run(300);
        // AdMob banner built hidden into the ad container; it failed, Unity failed to start, so the house banner shows
        assertSame(a.adContainer, a.adMobBanner.getParent());
        assertEquals(View.INVISIBLE, a.adMobBanner.getVisibility());
        assertNull(a.banner);
        assertTrue(houseBanner(a));
        assertNotNull(a.analytics);
        playMode0(a);
        // no interstitial anywhere: straight into the mode, without a banner
        assertSame(a.scenes[0], a.mEngine.getScene());
        AppDriver.run(200);
        // Once the mode is running, the house banner is no longer shown.
        assertFalse(houseBanner(a));
    }

    @Test
    public void adMobBannerShowsOnTheMenusOnly() {
        // Only the AdMob banner fills here, so it shows and the house banner stays off.
        MobileAds.bannerFills = true;
        MainActivity a = AppDriver.startReturning();
        AppDriver.run(300);
        assertEquals(View.VISIBLE, a.adMobBanner.getVisibility());
        assertFalse(houseBanner(a));
        playMode0(a);
        // Entering a mode hides it, the pause scene keeps it hidden, and returning to the start
        // scene shows it again.
        assertEquals(View.INVISIBLE, a.adMobBanner.getVisibility());
        a.onBackPressed();
        assertSame(a.pauseScene, a.mEngine.getScene());
        assertEquals(View.INVISIBLE, a.adMobBanner.getVisibility());
        AppDriver.tap(a, a.pauseScene.menuButton);
        assertSame(a.startScene, a.mEngine.getScene());
        assertEquals(View.VISIBLE, a.adMobBanner.getVisibility());
    }

    @Test
    public void adMobInterstitialShowsBeforeTheModeAndIsReloaded() {
        MobileAds.interstitialFills = true;
        MainActivity a = AppDriver.startReturning();
        AppDriver.run(300);
        // Kept so the check below can confirm that the shown interstitial is replaced by a new
        // one.
        n0.a_2 first = a.adMobInterstitial;
        assertNotNull(first);
        playMode0(a);
        // With an interstitial ready, choosing a mode goes through the loading scene first.
        assertSame(a.inGameLoadingScene, a.mEngine.getScene());
        // the dismissed ad restores the mode well before DelayedSceneThread's own 3.6 s restore
        AppDriver.runUntilScene(a, () -> a.scenes[0], 2500);
        // After the ad, launchCount reads 0 and interstitialReady is true again.
        assertEquals(0, a.launchCount);
        assertTrue(a.interstitialReady);
        assertNotSame(first, a.adMobInterstitial);
    }

    @Test
    public void unityServesBannerVideoAndRewardedWhenAdMobFails() {
        // AdMob fills nothing here, so Unity supplies the banner, the rewarded ad and the video
        // shown before the mode.
        UnityAds.initSucceeds = UnityAds.loadsSucceed = true;
        MainActivity a = AppDriver.startReturning();
        AppDriver.run(300);
        assertEquals(View.VISIBLE, a.banner.getVisibility());
        assertTrue(a.hasRewardedAd());
        playMode0(a);
        assertSame(a.inGameLoadingScene, a.mEngine.getScene());
        AppDriver.runUntilScene(a, () -> a.scenes[0], 2500);
        // The Unity banner is hidden in the mode, like the AdMob one.
        assertEquals(View.INVISIBLE, a.banner.getVisibility());
        assertEquals(0, a.launchCount);
        assertTrue(a.videoLoaded);
    }

    @Test
    public void withoutAdConsentOnlyUnityStarts() {
        // A failed consent update keeps AdMob from starting, while Unity still initialises and
        // loads.
        V0.g.updateFails = true;
        UnityAds.initSucceeds = UnityAds.loadsSucceed = true;
        MainActivity a = AppDriver.startReturning();
        AppDriver.run(300);
        // AdMob never initialised: its banner is never loaded, so no house banner either
        assertNull(a.overlayView);
        assertNull(a.homeBanner);
        assertEquals(View.VISIBLE, a.banner.getVisibility());
        assertTrue(a.hasRewardedAd());
        assertTrue(a.videoLoaded);
    }

    @Test
    public void fetchedRemoteConfigValuesAreApplied() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("max_ad_content_rating", "PG");
        values.put("interstitial_period_60000", 30000);
        values.put("more_button_mode", 1);
        values.put("more_button_other_value", "https://example.com/more");
        values.put("show_my_review_window", false);
        a_2.fetched = values;
        MainActivity a = AppDriver.startReturning();
        AppDriver.run(300);
        // Each fetched value is applied: the rating as given, the period value as a 30000 ms
        // cooldown, and show_my_review_window false as alertEnabled off.
        assertEquals("PG", a.ageRating);
        assertEquals(30000L, a.inGameCooldownMs);
        assertFalse(a.alertEnabled);
        // With more_button_mode set to 1, the More button opens more_button_other_value instead of
        // a store search.
        AppDriver.tap(a, a.startScene.moreGamesButton);
        assertEquals("https://example.com/more", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void consentMode3HasNoAnalyticsNoUnityBannerAndKeepsTheRating() {
        // commit writes synchronously, so the activity starts with consent mode 3, no first launch
        // and feedback already shown.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putInt("consentMode", 3)
                .putBoolean("firstLaunch", false).putBoolean("feedbackShown", true).commit();
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("max_ad_content_rating", "MA");
        a_2.fetched = values;
        MainActivity a = AppDriver.start();
        // Gives the launch up to 10 s of app time to reach the start scene.
        AppDriver.runUntilScene(a, () -> a.startScene, 10000);
        AppDriver.run(300);
        assertNull(a.analytics);
        // Under mode 3 the fetched MA rating is not applied, and the rating stays G.
        assertEquals("G", a.ageRating);
        // No Unity banner is pending, so the house banner fills the slot.
        assertFalse(a.bannerPending);
        assertTrue(houseBanner(a));
        // logs "more_button_clicked" with no analytics: nothing but the store search
        AppDriver.tap(a, a.startScene.moreGamesButton);
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().startsWith("market://search"));
    }
}
