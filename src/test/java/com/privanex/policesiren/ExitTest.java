/*
 * Checks that pressing back on the main menu of a returning user finishes the activity straight
 * away.
 */
package com.privanex.policesiren;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @Test
    public void backOnTheMainMenuFinishes() {
        MainActivity activity = AppDriver.startReturning();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
