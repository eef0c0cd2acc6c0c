/*
 * Checks the house banner on the camera HUD, the offline banner rotation, the retry of a failed
 * house interstitial and the ad shown on exit, each with adserver.AdServer started or not. Once a
 * banner shows, analytics is swapped for a recorder, and each event is stored as a "name value"
 * string so that last can find the newest value of an event. Each store link is checked against
 * the id that the click event logged. tearDown stops the server and clears a_2.fetched after every
 * test.
 */
package com.privanex.policesiren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.a_2;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.sprite.Sprite;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** House ads in the app, against the stand-in ad server (adserver.AdServer) or without it. */
@RunWith(RobolectricTestRunner.class)
public class HouseAdsAppTest {
    /**
     * Each entry holds an event name, a space, then the event's "value" parameter.
     */
    private final List<String> events = new ArrayList<String>();

    @After
    public void tearDown() {
        // Stops the server even in tests that never started it, and clears the map that the exit
        // test sets.
        adserver.AdServer.stop();
        a_2.fetched = null;
    }

    /** Records analytics events from the time a banner shows (analytics is set up by then). */
    private void record(MainActivity activity) {
        banner(activity);
        // The anonymous subclass overrides logEvent and keeps only the "value" string of each
        // event's parameters.
        activity.analytics = new FirebaseAnalytics() {
            @Override
            public void logEvent(String name, Bundle params) {
                events.add(name + " " + params.getString("value"));
            }
        };
    }

    /**
     * Scans every event and keeps the last match, so the newest value wins: "x a" followed by "x
     * b" gives "b". Returns null if the event never occurred. The trailing space keeps "x" from
     * matching "xy ...".
     */
    private String last(String event) {
        String found = null;
        for (String e : events) {
            found = e.startsWith(event + " ") ? e.substring(event.length() + 1) : found;
        }
        return found;
    }

    /** The banner on the camera HUD, once one shows. */
    private static Sprite banner(MainActivity activity) {
        HUD hud = activity.mEngine.getCamera().getHUD();
        // Polls at most 100 times at 100 ms for a HUD that has a child, then requires exactly one
        // child, the banner sprite.
        for (int i = 0; i < 100 && (hud == null || hud.getChildCount() == 0); i++) {
            AppDriver.run(100);
            hud = activity.mEngine.getCamera().getHUD();
        }
        assertEquals(1, hud.getChildCount());
        return (Sprite) hud.getChildByIndex(0);
    }

    /** Taps the banner and checks that the store page of the logged id opened; returns the id. */
    private String tapOpensStore(MainActivity activity, String event) {
        // Cleared first so that last finds the click logged by this tap and not an earlier one.
        events.clear();
        AppDriver.tap(activity, banner(activity));
        String id = last(event);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store URI must be built from the logged id, which ties the click event to the page
        // that was actually opened.
        assertEquals("market://details?id=" + id, intent.getDataString());
        return id;
    }

    @Test
    public void servedBannerShowsTopCentreReloadsAndATapOpensItsStorePage() throws Exception {
        adserver.AdServer.start();
        MainActivity activity = AppDriver.startReturning();
        record(activity);
        AppDriver.run(2000);
        Sprite sprite = banner(activity);
        // The 320x50 banner sits at x 80, y 0, which centres it on a 480-wide camera (80 + 320 +
        // 80).
        assertEquals(80, sprite.getX(), 0.01);
        assertEquals(0, sprite.getY(), 0.01);
        assertEquals(320, sprite.getWidth(), 0.01);
        assertEquals(50, sprite.getHeight(), 0.01);
        // the next banner is loaded after bannerInterval (30 s); its showing is logged
        events.clear();
        AppDriver.run(30000);
        String shown = last("Home_ad_banner_showed");
        // The shown id must be one of the two package names. The events list serves as the failure
        // message.
        assertTrue(events.toString(), shown != null && shown.matches("com\\.example\\.(illusion|torch)"));
        assertEquals(shown, tapOpensStore(activity, "Home_ad_banner_clicked"));
    }

    @Test
    public void withoutTheServerOfflineBannersShowAndRotate() {
        // Without the server the offline banners log their own events, with the _offline_clicked
        // and _offline_showed names.
        MainActivity activity = AppDriver.startReturning();
        record(activity);
        String first = tapOpensStore(activity, "Home_ad_banner_offline_clicked");
        // the next offline banner comes after offlineInterval (10 s)
        AppDriver.run(10500);
        String next = last("Home_ad_banner_offline_showed");
        // The rotated banner must log a different id than the first one.
        assertTrue(events.toString(), next != null && !next.equals(first));
        assertEquals(next, tapOpensStore(activity, "Home_ad_banner_offline_clicked"));
    }

    @Test
    public void aHouseInterstitialLoadThatFailedIsRetriedOnTheNextReload() throws Exception {
        MainActivity activity = AppDriver.startReturning();
        // AdMob has no fill, so the house interstitial loads, here with the ad server down
        activity.loadInterstitialAd();
        AppDriver.run(1000);
        assertFalse(activity.promoScene.adView.isLoaded());
        // After the server starts, a second load must reach a ready ad within about 10 s, which
        // shows the earlier failure did not block later loads.
        adserver.AdServer.start();
        activity.loadInterstitialAd();
        for (int i = 0; i < 100 && !activity.promoScene.isAdReady(); i++) {
            AppDriver.run(100);
        }
        assertTrue(activity.promoScene.isAdReady());
    }

    @Test
    public void withAdOnExitBackShowsTheServedHouseAdAndItsCloseFinishes() throws Exception {
        adserver.AdServer.start();
        // show_ad_on_exit is set to "true" before start, so pressing back shows the ad instead of
        // finishing.
        a_2.fetched = Collections.singletonMap("show_ad_on_exit", "true");
        MainActivity activity = AppDriver.startReturning();
        // Waits up to about 10 s for the house ad to be ready before pressing back.
        for (int i = 0; i < 100 && !activity.promoScene.isAdReady(); i++) {
            AppDriver.run(100);
        }
        activity.onBackPressed();
        AppDriver.run(500);
        // Back moves the engine to promoScene with the overlay visible, and the activity keeps
        // running.
        assertEquals(activity.promoScene, activity.mEngine.getScene());
        ads.AdOverlay overlay = activity.promoScene.adView;
        assertTrue(overlay.isVisible());
        assertFalse(activity.isFinishing());
        Sprite image = (Sprite) overlay.getChildByIndex(0);
        // The ad image is 480 by 800.
        assertEquals(480, image.getTextureRegion().getWidth(), 0.01);
        assertEquals(800, image.getHeight(), 0.01);
        // A touch at (440, 40), near the top right of the 480-wide image, must close the ad and
        // finish the activity.
        AppDriver.touch(activity, 440, 40);
        AppDriver.run(300);
        assertTrue(activity.isFinishing());
    }
}
