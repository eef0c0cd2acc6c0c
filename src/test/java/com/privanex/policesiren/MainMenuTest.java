/*
 * Checks the main menu of a returning user who has not yet been asked for a review: the pulsing
 * buttons, the similar-apps strip, the links and dialogs of the icon row, and the move to mode
 * selection. start seeds the remote values and the preferences, waits until analytics and remote
 * config exist, and then swaps analytics for a recorder that keeps only events ending in
 * button_clicked. tapForUri returns the data of the started intent, or null when a tap starts no
 * activity.
 */
package com.privanex.policesiren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.andengine.entity.shape.RectangularShape;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * Holds "name value" strings for button-click events only.
     */
    final List<String> events = new ArrayList<String>();

    @After
    public void reset() {
        // Clears the remote values so that the next test starts with none.
        a_2.fetched = null;
    }

    /** A later run (consent given, never asked for a review yet) with these remote-config values. */
    MainActivity start(Map<String, Object> remote) {
        // Assigned before the activity is built. A null map means no values are set.
        a_2.fetched = remote;
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putInt("consentMode", 1)
                .putBoolean("firstLaunch", false).commit();
        MainActivity activity = AppDriver.start();
        AppDriver.runUntilScene(activity, () -> activity.startScene, 10000);
        // Waits up to 5 s until both are set, so the recorder below replaces an instance the app
        // has already set up.
        for (int i = 0; i < 50 && (activity.analytics == null || activity.remoteConfig == null); i++) {
            AppDriver.run(100);
        }
        AppDriver.run(300);
        activity.analytics = new FirebaseAnalytics() {
            @Override
            public void logEvent(String name, Bundle params) {
                if (name.endsWith("button_clicked")) {
                    events.add(name + " " + params.getString("value"));
                }
            }
        };
        return activity;
    }

    static String tapForUri(MainActivity activity, RectangularShape shape) {
        AppDriver.tap(activity, shape);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when the tap starts no activity, as with the credits button below.
        return intent == null ? null : intent.getDataString();
    }

    @Test
    public void menuPulsesMoreGamesOpensTheDeveloperPageAndPlayGoesToModeSelection() {
        MainActivity activity = start(null);
        MenuScene menu = activity.startScene;
        assertTrue(AppDriver.texts(menu).containsAll(List.of("POLICE SIREN", "PLAY", "MORE GAMES")));
        // The backdrop must be the scene's first child, so it draws behind everything else.
        assertEquals(menu.backdrop, menu.getChildByIndex(0));
        // both pulses keep running within their ranges after several rounds
        AppDriver.run(2000);
        // Two scale readings 250 ms apart must differ, which shows that both pulses still animate
        // after 2 s.
        float play = menu.playButton.getScaleX(), more = menu.moreGamesButton.getScaleX();
        AppDriver.run(250);
        assertTrue(play != menu.playButton.getScaleX() && more != menu.moreGamesButton.getScaleX());
        for (int i = 0; i < 10; i++) {
            AppDriver.run(100);
            float p = menu.playButton.getScaleX(), m = menu.moreGamesButton.getScaleX();
            // Over a further second, Play stays between 0.9 and 1 and More Games between 0.72 and
            // 0.8.
            assertTrue("play " + p, p >= 0.9f && p <= 1f);
            assertTrue("more " + m, m >= 0.72f && m <= 0.8f);
        }
        assertEquals("market://search?q=pub:Privanex", tapForUri(activity, menu.moreGamesButton));
        // Exactly one click event is logged, with moreButtonMode 0 when no remote value is set.
        assertEquals(List.of("more_button_clicked moreButtonMode_=_0"), events);
        AppDriver.tap(activity, menu.playButton);
        AppDriver.runUntilScene(activity, () -> activity.optionsScene, 3000);
        assertEquals("optionsScene", activity.currentSceneName);
    }

    @Test
    public void stripModesBelowMinus3AreNotLogged() {
        // A direct_button_mode of -4 still opens the first similar app but logs nothing, unlike -3
        // in the next test.
        MainActivity activity = start(Map.of("direct_button_mode", "-4"));
        assertEquals("market://details?id=" + MainActivity.SIMILAR_APPS[0], tapForUri(activity, activity.startScene.appIcon1));
        assertEquals(List.of(), events);
    }

    @Test
    public void similarAppsStripOpensEachStorePageAndLogsTheMode() {
        MainActivity activity = start(Map.of("direct_button_mode", "-3"));
        MenuScene menu = activity.startScene;
        // Lists the nine icons in strip order. Each must open the SIMILAR_APPS entry at the same
        // index and add exactly one event.
        RectangularShape[] icons = {(RectangularShape) menu.appIcon1, menu.appIcon2, menu.appIcon3, menu.appIcon4, menu.appIcon5,
                menu.appIcon6, menu.appIcon7, menu.appIcon8, menu.appIcon9};
        for (int i = 0; i < 9; i++) {
            assertEquals("market://details?id=" + MainActivity.SIMILAR_APPS[i], tapForUri(activity, icons[i]));
            assertEquals(i + 1, events.size());
            assertEquals("direct_button_clicked directButtonMode_=_-3", events.get(i));
        }
    }

    @Test
    public void iconRowOpensPagesFeedbackAndDialogs() {
        MainActivity activity = start(null);
        MenuScene menu = activity.startScene;
        String facebook = "https://www.facebook.com/pages/SampleStudio/100000000000000";
        assertEquals(facebook, tapForUri(activity, menu.shareButton));
        // Once the package named here is registered as installed, the share button opens the app's
        // own scheme wrapping the same page.
        PackageInfo app = new PackageInfo();
        app.packageName = "com.facebook.katana";
        app.versionCode = 3002850;
        shadowOf(activity.getPackageManager()).installPackage(app);
        assertEquals("fb://facewebmodal/f?href=" + facebook, tapForUri(activity, menu.shareButton));
        assertEquals("http://instagram.com/samplestudio", tapForUri(activity, menu.rateButton));

        // The feedback button opens a mailto link and saves feedbackShown as true.
        assertEquals("mailto:feedback@example.com", tapForUri(activity, menu.feedbackButton));
        assertTrue(activity.getSharedPreferences("prefs", 0).getBoolean("feedbackShown", false));

        // Credits starts no activity and shows no dialog, so the menu stays current.
        assertNull(tapForUri(activity, menu.creditsButton));
        assertNull(AppDriver.dialog());
        assertEquals("startScene", activity.currentSceneName);

        AppDriver.tap(activity, menu.aboutButton);
        AppDriver.run(300);
        assertNotNull(AppDriver.dialog());
        AppDriver.dialog().dismiss();

        // More apps opens the app info dialog, whose body is a ScrollView holding one TextView.
        // While it shows, currentSceneName is alertDialogScene.
        AppDriver.tap(activity, menu.moreAppsButton);
        AppDriver.run(500);
        AlertDialog info = AppDriver.dialog();
        assertEquals(activity.getString(R.string.app_info_label), shadowOf(info).getTitle().toString());
        TextView details = (TextView) ((ScrollView) shadowOf(info).getView()).getChildAt(0);
        assertEquals(activity.getString(R.string.app_info_details), details.getText().toString());
        assertEquals("alertDialogScene", activity.currentSceneName);
        // OK closes the dialog and sets the scene name back to startScene.
        info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.run(100);
        assertNull(AppDriver.dialog());
        assertEquals("startScene", activity.currentSceneName);
    }
}
