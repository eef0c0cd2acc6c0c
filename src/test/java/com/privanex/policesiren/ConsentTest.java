/*
 * Checks the consent flow end to end through AppDriver: the first-run policy dialog, the
 * consent-form path, and the About dialog's withdraw, give and privacy-options actions. After each
 * step it reads the stored consentMode and consentResult from the "prefs" file. Dialog contents
 * come from walking the window's view tree with collect, which serves both lines (a text list) and
 * view (a clickable lookup by trimmed text). A link is checked through the VIEW intent it starts.
 */
package com.privanex.policesiren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    /**
     * Turns all three switches off after every test so that no setting reaches the next one. A
     * test that needs a switch sets it before the activity starts.
     */
    @After
    public void resetConsentStandIn() {
        V0.g.formRequired = false;
        V0.g.privacyOptionsRequired = false;
        V0.g.formLoadFails = false;
    }

    @Test
    public void firstRunOptOutAndLinksThenARestartKeepsTheChoices() {
        // On a first run the policy dialog cannot be cancelled and its negative button is GONE, so
        // the user has to pick one of its choices.
        MainActivity activity = AppDriver.start();
        AlertDialog dialog = waitForDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertEquals("Privacy and ads", shadowOf(dialog).getTitle().toString());

        assertEquals("https://example.com/privacy", clickLink(activity, dialog, "Privacy Policy"));
        assertEquals("https://example.com/eula", clickLink(activity, dialog, "EULA"));
        // Picking non-personalized ads closes the dialog and stores consentMode 2 with that label
        // as the result, and the main menu still follows.
        view(dialog, "I prefer non-personalized ads").performClick();
        assertFalse(dialog.isShowing());
        AppDriver.runUntilScene(activity, () -> activity.startScene, 10000);
        assertEquals(2, prefs().getInt("consentMode", 0));
        assertEquals("Non-personalized ads", prefs().getString("consentResult", null));

        // Sets values that the restart below must read back from the preferences file rather than
        // take from defaults.
        activity.flashEnabled = false;
        activity.vibrationEnabled = false;
        activity.blockLevelUnlocked = 1;
        activity.feedbackShown = true;
        activity.savePreferences();
        // The second activity reads the same preferences file. Because consentMode is already
        // stored, no dialog appears and firstLaunch reads false.
        MainActivity restarted = AppDriver.start();
        AppDriver.runUntilScene(restarted, () -> restarted.startScene, 10000);
        assertNull(AppDriver.dialog());
        assertEquals(2, restarted.consentMode);
        assertFalse(restarted.firstLaunch);
        assertFalse(restarted.flashEnabled);
        assertFalse(restarted.vibrationEnabled);
        assertEquals(1, restarted.blockLevelUnlocked);
        assertTrue(restarted.feedbackShown);
    }

    @Test
    public void consentFormAcceptedOnFirstRunLeadsToTheMainMenu() {
        V0.g.formRequired = true;
        MainActivity activity = AppDriver.start();
        AppDriver.runUntilScene(activity, () -> activity.startScene, 10000);
        assertNull(AppDriver.dialog());
        assertEquals(1, prefs().getInt("consentMode", 0));
        assertEquals("I accept", prefs().getString("consentResult", null));
    }

    @Test
    public void formLoadFailureStillReachesTheMainMenu() {
        // A failing form load must not block startup: a returning user still lands on startScene.
        V0.g.formRequired = true;
        V0.g.formLoadFails = true;
        assertEquals("startScene", AppDriver.startReturning().currentSceneName);
    }

    @Test
    public void aboutWithdrawThenGiveConsentThenOk() {
        // startReturning stores consentMode 1, so About reports personalized ads and offers
        // Withdraw Consent, but neither Give Consent nor Privacy Options.
        MainActivity activity = AppDriver.startReturning();
        AlertDialog about = openAbout(activity);
        List<String> lines = lines(about);
        assertTrue(lines.contains("Consent status: personalized ads"));
        assertFalse(lines.contains("Give Consent"));
        assertFalse(lines.contains("Privacy Options"));
        assertEquals("https://example.com/privacy", clickLink(activity, about, "Privacy Policy"));
        // The About dialog's EULA target differs from the first-run dialog's, so the links of each
        // dialog are checked separately.
        assertEquals("https://example.com/", clickLink(activity, about, "EULA"));

        // Withdraw replaces About with a confirm dialog. The run lets queued main-looper work
        // settle before the latest dialog is read.
        view(about, "Withdraw Consent").performClick();
        AppDriver.run(300);
        AlertDialog confirm = AppDriver.dialog();
        assertFalse(about.isShowing());
        assertEquals("Withdraw consent", shadowOf(confirm).getTitle().toString());
        assertEquals("Cancel", confirm.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Confirming stores consentMode 2 and "Consent withdrawn", and the menu stays current.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.run(100);
        assertEquals(2, prefs().getInt("consentMode", 0));
        assertEquals("Consent withdrawn", prefs().getString("consentResult", null));
        assertEquals("startScene", activity.currentSceneName);

        about = openAbout(activity);
        lines = lines(about);
        assertTrue(lines.contains("Consent status: non-personalized ads"));
        assertFalse(lines.contains("Withdraw Consent"));
        // Give Consent reopens the policy dialog, which this time is cancelable and has a Cancel
        // button, unlike on the first run. Accepting it stores mode 1 again.
        view(about, "Give Consent").performClick();
        AppDriver.run(300);
        AlertDialog policy = AppDriver.dialog();
        assertTrue(shadowOf(policy).isCancelable());
        assertEquals("Cancel", policy.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        policy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.run(100);
        assertEquals(1, prefs().getInt("consentMode", 0));
        assertEquals("startScene", activity.currentSceneName);

        // OK on About only closes the dialog, and the engine must still show startScene.
        openAbout(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.run(100);
        assertNull(AppDriver.dialog());
        assertEquals("startScene", activity.currentSceneName);
        assertEquals(activity.startScene, activity.mEngine.getScene());
    }

    @Test
    public void privacyOptionsOnlyWhenRequiredAndTheyUpdateConsentInfo() {
        // With privacy options required, About lists Privacy Options in place of Withdraw Consent.
        // The switch is turned off before the click, so the reopened About no longer listing the
        // entry shows that the click refreshed the requirement.
        V0.g.privacyOptionsRequired = true;
        MainActivity activity = AppDriver.startReturning();
        AlertDialog about = openAbout(activity);
        assertFalse(lines(about).contains("Withdraw Consent"));
        V0.g.privacyOptionsRequired = false;
        view(about, "Privacy Options").performClick();
        AppDriver.run(300);
        about.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.run(100);
        assertFalse(lines(openAbout(activity)).contains("Privacy Options"));
    }

    /**
     * Polls for at most 100 rounds of 100 ms (about 10 s) and returns null if no dialog showed.
     */
    private static AlertDialog waitForDialog() {
        for (int i = 0; i < 100 && AppDriver.dialog() == null; i++) {
            AppDriver.run(100);
        }
        return AppDriver.dialog();
    }

    /**
     * Taps the centre of the menu's about button, then asserts that the latest dialog is titled
     * About before returning it.
     */
    private static AlertDialog openAbout(MainActivity activity) {
        AppDriver.tap(activity, activity.startScene.aboutButton);
        AppDriver.run(200);
        AlertDialog about = AppDriver.dialog();
        assertEquals("About", shadowOf(about).getTitle().toString());
        return about;
    }

    /**
     * Fails if the click started no activity (a null intent) or if the intent's action is not
     * VIEW. Otherwise it returns the intent's data URI.
     */
    private static String clickLink(MainActivity activity, AlertDialog dialog, String label) {
        view(dialog, label).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static SharedPreferences prefs() {
        return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
    }

    /**
     * Returns the trimmed text of every TextView in the dialog's window, in tree order, including
     * the title and the buttons.
     */
    private static List<String> lines(AlertDialog dialog) {
        List<String> out = new ArrayList<String>();
        collect(dialog.getWindow().getDecorView(), out, null);
        return out;
    }

    /**
     * Returns the first view in tree order whose trimmed text equals the label. When none matches,
     * the AssertionError names the missing label.
     */
    private static TextView view(AlertDialog dialog, String text) {
        List<TextView> found = new ArrayList<TextView>();
        collect(dialog.getWindow().getDecorView(), new ArrayList<String>(), found);
        for (TextView view : found) {
            if (view.getText().toString().trim().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no " + text);
    }

    /**
     * Walks the tree depth first. A TextView (which includes Button) is treated as a leaf and its
     * children are not searched. views may be null when only the texts are needed.
     */
    private static void collect(View view, List<String> texts, List<TextView> views) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString().trim());
            if (views != null) {
                views.add((TextView) view);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, views);
            }
        }
    }
}
