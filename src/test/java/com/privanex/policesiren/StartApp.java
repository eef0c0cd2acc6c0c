/*
 * Starts the app as a first-time user and waits while the splash scene shows and no dialog is up,
 * for at most 100 steps of 100 ms. It prints and positively answers any dialog that appears. It
 * then waits for the start scene and prints the scene's class, name and texts.
 */
package com.privanex.policesiren;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start command (see README): runs MainActivity as a user meets it and prints what shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = AppDriver.start();
        for (int i = 0; i < 100 && AppDriver.dialog() == null && activity.currentSceneName.equals("splashScene"); i++) {
            AppDriver.run(100);
        }
        AlertDialog dialog = AppDriver.dialog();
        if (dialog != null) {
            System.out.println("Dialog: " + org.robolectric.Shadows.shadowOf(dialog).getTitle()
                    + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] -> tapped");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        AppDriver.runUntilScene(activity, () -> activity.startScene, 10000);
        // Long.getLong reads the "seconds" system property, defaulting to 3. For example,
        // -Dseconds=10 runs the app for 10000 ms.
        AppDriver.run(Long.getLong("seconds", 3) * 1000);
        System.out.println("Scene on screen: " + activity.mEngine.getScene().getClass().getSimpleName()
                + " (" + activity.currentSceneName + ")");
        System.out.println("Texts: " + AppDriver.texts(activity.mEngine.getScene()));
    }
}
