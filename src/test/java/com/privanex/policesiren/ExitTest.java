package com.privanex.policesiren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.a_2;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @After
    public void reset() {
        a_2.fetched = null;
        AdServer.stop();
    }

    @Test
    public void backOnTheMainMenuFinishes() {
        MainActivity activity = AppDriver.startReturning();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withAdOnExitBackShowsTheHouseAdAndItsCloseFinishes() throws Exception {
        AdServer.start();
        a_2.fetched = Map.of("show_ad_on_exit", "true");
        MainActivity activity = AppDriver.startReturning();
        for (int i = 0; i < 100 && !activity.promoScene.isAdReady(); i++) {
            AppDriver.run(100);
        }
        activity.onBackPressed();
        AppDriver.run(500);
        assertEquals(activity.promoScene, activity.mEngine.getScene());
        assertTrue(activity.promoScene.adView.isVisible());
        assertFalse(activity.isFinishing());
        AppDriver.touch(activity, 440, 40);
        AppDriver.run(300);
        assertTrue(activity.isFinishing());
    }
}
