/*
 * Exercises MainActivity's pause overlay and its two rating prompts under Robolectric. One prompt
 * is an ExitDialog attached to the start scene and the other is a platform AlertDialog. launch
 * seeds the "prefs" file for an accepted, unrated returning user and closes any earlier run. It
 * then builds a fresh activity and applies the offline and nativeAlert fields before waiting for
 * the start scene. These fields, together with connected and controller, carry state from one
 * launch to the next within a test. enterFirstMode, ratingPrompt and nextUri are chained by the
 * tests to open mode 0, look for the in-scene prompt and read the URI the app last opened.
 */
package com.privanex.policesiren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import dialog.ExitDialog;

@RunWith(RobolectricTestRunner.class)
public class PauseAndReviewTest {
    /**
     * The tests expect the rate action to start an intent with exactly this data string.
     */
    static final String STORE_PAGE = "market://details?id=com.privanex.policesiren";
    /**
     * Holds the controller of the latest launch so the next launch can shut the previous activity
     * down first.
     */
    ActivityController<MainActivity> controller;
    /**
     * Saved when a launch goes offline, so a later online launch can put the same network info
     * back.
     */
    NetworkInfo connected;
    /**
     * launch reads both flags. With nativeAlert true, alertEnabled is set to false, and the
     * nativeAlert test then expects the platform AlertDialog instead of the ExitDialog.
     */
    boolean offline, nativeAlert;

    /**
     * Mode 0 is MODE_PRIVATE. The tests write this file before a launch and read it afterwards to
     * check what the app saved.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
    }

    /** A later run of a user who accepted and has not rated yet; the previous run is closed first (alertCount null: as saved). */
    MainActivity launch(Integer alertCount) {
        // The previous activity is paused, stopped and destroyed in lifecycle order before a new
        // one is built on the same preferences.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // commit writes synchronously, so the values are stored before setup() creates the
        // activity. A null alertCount re-saves the stored count, or 9 when none is stored. For
        // example, launch(null) after the app has left 0 keeps 0.
        prefs().edit().putInt("consentMode", 1).putBoolean("firstLaunch", false).putBoolean("feedbackShown", false)
                .putInt("alertCount", alertCount != null ? alertCount : prefs().getInt("alertCount", 9)).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        // show_my_review_window=false (the remote config itself arrives after the splash)
        activity.alertEnabled = !nativeAlert;
        // Offline saves the current network info and then clears it. An online launch after an
        // offline one restores the saved info. When connected is still null the network is left
        // untouched.
        if (offline) {
            connected = network.getActiveNetworkInfo();
            shadowOf(network).setActiveNetworkInfo(null);
        } else if (connected != null) {
            shadowOf(network).setActiveNetworkInfo(connected);
        }
        AppDriver.runUntilScene(activity, () -> activity.startScene, 10000);
        // Runs a further 200 ms after the start scene appears, before the caller checks it for a
        // prompt.
        AppDriver.run(200);
        return activity;
    }

    /**
     * Taps PLAY, waits for the options scene and lets it run a second. It then taps every
     * ModeButton of mode 0 found among the grid's children and waits up to 5 s for scenes[0].
     */
    static void enterFirstMode(MainActivity activity) {
        AppDriver.tap(activity, activity.startScene.playButton);
        AppDriver.runUntilScene(activity, () -> activity.optionsScene, 3000);
        AppDriver.run(1000);
        for (int i = 0; i < activity.optionsScene.container.getChildCount(); i++) {
            IEntity child = activity.optionsScene.container.getChildByIndex(i);
            if (child instanceof ModeButton && ((ModeButton) child).mode == 0) {
                AppDriver.tap(activity, (ModeButton) child);
            }
        }
        AppDriver.runUntilScene(activity, () -> activity.scenes[0], 5000);
    }

    /**
     * Returns the first ExitDialog child of the start scene. Null means no prompt is shown, which
     * the tests assert with assertNull.
     */
    static ExitDialog ratingPrompt(MainActivity activity) {
        for (int i = 0; i < activity.startScene.getChildCount(); i++) {
            if (activity.startScene.getChildByIndex(i) instanceof ExitDialog) {
                return (ExitDialog) activity.startScene.getChildByIndex(i);
            }
        }
        return null;
    }

    static String nextUri(MainActivity activity) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each started
        // activity is seen once and null means nothing new was started.
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    @Test
    public void backInAModeShowsThePauseOverlay() {
        MainActivity activity = AppDriver.startReturning();
        enterFirstMode(activity);
        activity.onBackPressed();
        AppDriver.runUntilScene(activity, () -> activity.pauseScene, 1000);
        assertTrue(AppDriver.texts(activity.pauseScene).containsAll(java.util.List.of("CONTINUE", "MENU")));
        AppDriver.tap(activity, activity.pauseScene.continueButton);
        AppDriver.runUntilScene(activity, () -> activity.scenes[0], 1000);
        assertEquals("gameScene", activity.currentSceneName);
        activity.onBackPressed();
        AppDriver.tap(activity, activity.pauseScene.menuButton);
        AppDriver.runUntilScene(activity, () -> activity.startScene, 1000);
        assertEquals(1, activity.clickCount);
        assertNull(ratingPrompt(activity));
    }

    @Test
    public void fourthReturnToTheMenuAsksForARating() {
        MainActivity activity = launch(2);
        for (int round = 1; round <= 4; round++) {
            assertNull(ratingPrompt(activity));
            enterFirstMode(activity);
            activity.onBackPressed();
            AppDriver.tap(activity, activity.pauseScene.menuButton);
            AppDriver.runUntilScene(activity, () -> activity.startScene, 1000);
        }
        assertTrue(ratingPrompt(activity) != null);
        assertEquals("alertDialogScene", activity.currentSceneName);
        AppDriver.touch(activity, 380, 400);
        assertEquals(STORE_PAGE, nextUri(activity));
        assertNull(ratingPrompt(activity));
        assertEquals("startScene", activity.currentSceneName);
        assertTrue(prefs().getBoolean("feedbackShown", false));
    }

    @Test
    public void launchPromptCountsDownSkipsOfflineAndLaterLeavesItUnrated() {
        // The first launch finds count 1 and shows nothing. The offline launch still lowers the
        // count to 0 but shows no prompt. The next online launch shows the prompt and resets the
        // count to 2. Touching (240, 495) closes the prompt without starting any activity and
        // leaves feedbackShown false.
        MainActivity activity = launch(1);
        assertNull(ratingPrompt(activity));
        offline = true;
        activity = launch(null);
        assertEquals(0, prefs().getInt("alertCount", 9));
        assertNull(ratingPrompt(activity));
        offline = false;
        activity = launch(null);
        assertTrue(ratingPrompt(activity) != null);
        assertEquals(2, activity.alertCount);
        AppDriver.touch(activity, 240, 495);
        assertNull(ratingPrompt(activity));
        assertNull(nextUri(activity));
        assertEquals("startScene", activity.currentSceneName);
        assertFalse(prefs().getBoolean("feedbackShown", true));
    }

    @Test
    public void nativeReviewAlertYesOpensTheStoreAndNoIsSaved() {
        // With nativeAlert and count 0, the AlertDialog shows the app's alert_title and alert_body
        // strings. The positive button opens the store and saves feedbackShown. On a second launch
        // the negative button dismisses it, keeps the start scene, stores count 2 and leaves
        // feedbackShown false.
        nativeAlert = true;
        MainActivity activity = launch(0);
        AlertDialog alert = AppDriver.dialog();
        assertEquals(activity.getString(R.string.alert_title), shadowOf(alert).getTitle().toString());
        assertEquals(activity.getString(R.string.alert_body), ((TextView) shadowOf(alert).getView()).getText().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.run(100);
        assertEquals(STORE_PAGE, nextUri(activity));
        assertTrue(prefs().getBoolean("feedbackShown", false));

        activity = launch(0);
        AppDriver.dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppDriver.run(100);
        assertNull(AppDriver.dialog());
        assertEquals("startScene", activity.currentSceneName);
        assertEquals(2, prefs().getInt("alertCount", 0));
        assertFalse(prefs().getBoolean("feedbackShown", true));
    }
}
