/*
 * Covers both start paths. An accepted first run must end on the start scene showing PLAY, with
 * consentMode 1 and firstLaunch cleared. A returning run must show no dialog and open directly on
 * the start scene.
 */
package com.privanex.policesiren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunShowsThePolicyDialogThenTheMainMenu() {
        MainActivity activity = AppDriver.startAccepted();
        assertEquals("startScene", activity.currentSceneName);
        assertEquals(1, activity.consentMode);
        assertTrue(AppDriver.texts(activity.startScene).contains("PLAY"));
        assertFalse(activity.firstLaunch);
    }

    @Test
    public void laterRunGoesStraightToTheMainMenu() {
        MainActivity activity = AppDriver.startReturning();
        assertEquals(null, AppDriver.dialog());
        assertEquals("startScene", activity.currentSceneName);
    }
}
