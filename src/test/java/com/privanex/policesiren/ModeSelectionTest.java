/*
 * Checks the mode selection scene reached from Play: paging with the arrows, the locked row that a
 * rewarded video unlocks (from AdMob or, when AdMob has none, from Unity Ads), and each tile
 * starting its mode. Ad behaviour is chosen through static switches on MobileAds and UnityAds
 * before start, and resetSwitches sets all four back to false. Tiles are touched at fixed scene
 * points: (120,120), (360,120), (120,410) and (360,410). On the second page the locked row covers
 * (360,120) until it is unlocked.
 */
package com.privanex.policesiren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.audio.music.Music;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModeSelectionTest {
    /**
     * All four switches go back to false so that no fill, init or load outcome leaks into the next
     * test.
     */
    @After
    public void resetSwitches() {
        MobileAds.rewardedFills = false;
        MobileAds.interstitialFills = false;
        UnityAds.initSucceeds = false;
        UnityAds.loadsSucceed = false;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
    }

    /**
     * The scene switches to optionsScene as soon as Play is tapped. The 400 ms run lets the page
     * finish sliding in.
     */
    private static MainMenuScene openModeSelection(MainActivity a) {
        AppDriver.tap(a, a.startScene.playButton);
        assertSame(a.optionsScene, a.mEngine.getScene());
        AppDriver.run(400);
        return a.optionsScene;
    }

    /**
     * Returns true if any visible text in the first row item starts with the prefix, for example
     * "Loading" while no video is ready.
     */
    private static boolean rowText(MainMenuScene s, String prefix) {
        for (String t : AppDriver.texts(s.items[0])) {
            if (t.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pagesMoveWithTheArrowsWithinBoundsAndHomeReturnsToTheMenu() {
        MainActivity a = AppDriver.startReturning();
        AppDriver.tap(a, a.startScene.playButton);
        MainMenuScene s = a.optionsScene;
        // The page container starts below its rest position and slides to y 0 within 400 ms.
        assertTrue(s.container.getY() > 0);
        AppDriver.run(400);
        assertEquals(0, s.container.getY(), 0.01);
        List<Integer> modes = new ArrayList<Integer>();
        for (int i = 0; i < s.container.getChildCount(); i++) {
            if (s.container.getChildByIndex(i) instanceof ModeButton) {
                modes.add(((ModeButton) s.container.getChildByIndex(i)).mode);
            }
        }
        // Mode buttons 0 to 5 appear in that order among the container's children. Children of
        // other types are skipped.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), modes);
        assertTrue(s.swipeHint.isVisible());
        // On the first page the previous arrow is dimmed to 0.25 and the next arrow is at full
        // alpha.
        assertEquals(0.25f, s.prevButton.getAlpha(), 0.01);
        assertEquals(1f, s.nextButton.getAlpha(), 0.01);

        // the left arrow on the first page only clicks
        int clicks = a.clickSound.getPlayCount();
        AppDriver.tap(a, s.prevButton);
        AppDriver.run(400);
        assertEquals(0, s.container.getX(), 0.01);
        // The position is unchanged, but one more click sound played.
        assertEquals(clicks + 1, a.clickSound.getPlayCount());

        AppDriver.tap(a, s.nextButton);
        AppDriver.run(400);
        // A page is 480 wide, so page two sits at x -480. The arrows swap alphas, the second
        // progress dot is lit (red 0.8 against 0.2), and fingerClicked is saved so that the hint
        // stays hidden.
        assertEquals(-480, s.container.getX(), 0.01);
        assertEquals(1f, s.prevButton.getAlpha(), 0.01);
        assertEquals(0.25f, s.nextButton.getAlpha(), 0.01);
        assertEquals(0.2f, s.progressRow.dots[0].getColor().getRed(), 0.01);
        assertEquals(0.8f, s.progressRow.dots[1].getColor().getRed(), 0.01);
        assertFalse(s.swipeHint.isVisible());
        assertTrue(prefs().getBoolean("fingerClicked", false));

        AppDriver.tap(a, s.nextButton);
        AppDriver.run(400);
        // Next on page two leaves x at -480, so page two is the last page.
        assertEquals(-480, s.container.getX(), 0.01);

        // turned back while the page still moves: the slide keeps its speed
        AppDriver.tap(a, s.prevButton);
        AppDriver.tap(a, s.nextButton);
        // Each touch runs 100 ms, so the prev tap has already moved the page more than 60 from
        // -480. 400 ms is still enough for the reversed slide to land on -480.
        assertTrue(s.container.getX() > -420);
        AppDriver.run(400);
        assertEquals(-480, s.container.getX(), 0.01);

        // no rewarded ad: the locked row shows the loading dots and covers its modes
        assertTrue(rowText(s, "Loading"));
        // While no video is loaded, touching (360,120) or the row itself starts nothing and
        // unlocks nothing.
        AppDriver.touch(a, 360, 120);
        AppDriver.tap(a, s.items[0]);
        AppDriver.run(500);
        assertSame(s, a.mEngine.getScene());
        assertEquals(0, a.blockLevelUnlocked);

        // Back returns to startScene at once. Reopening keeps the hint hidden because
        // fingerClicked is stored.
        AppDriver.tap(a, s.backButton);
        assertSame(a.startScene, a.mEngine.getScene());
        assertEquals("startScene", a.currentSceneName);
        AppDriver.tap(a, a.startScene.playButton);
        assertFalse(s.swipeHint.isVisible());
    }

    @Test
    public void rewardedVideoUnlocksTheNextRowOnlyAfterTheCooldown() {
        MobileAds.rewardedFills = true;
        MainActivity a = AppDriver.startReturning();
        MainMenuScene s = openModeSelection(a);
        AppDriver.tap(a, s.nextButton);
        // Marking a game as just played puts the row inside the ad cooldown, so even with a
        // rewarded fill the row shows Loading and ignores touches.
        a.lastInGameTimeMs = System.currentTimeMillis();
        AppDriver.run(1200);
        assertTrue(rowText(s, "Loading"));
        AppDriver.touch(a, 360, 120);
        AppDriver.run(500);
        assertSame(s, a.mEngine.getScene());
        assertEquals(0, a.blockLevelUnlocked);

        // Moving the last game exactly adCooldownMs into the past ends the cooldown. After 1.2 s
        // the row offers the video.
        a.lastInGameTimeMs = System.currentTimeMillis() - a.adCooldownMs;
        AppDriver.run(1200);
        assertTrue(rowText(s, "Watch a short video"));
        // Tapping the offer unlocks row 1, in memory and in prefs.
        AppDriver.tap(a, s.items[0]);
        AppDriver.run(500);
        assertEquals(1, a.blockLevelUnlocked);
        assertEquals(1, prefs().getInt("blockLevelUnlocked", 0));
        // Once unlocked, the row no longer covers (360,120), so a touch there starts the page-two
        // tile, a SirenScene4.
        assertFalse(s.items[0].contains(360, 120));
        AppDriver.touch(a, 360, 120);
        assertTrue(a.mEngine.getScene() instanceof SirenScene4);
    }

    @Test
    public void unityRewardedVideoUnlocksWhenAdMobHasNone() {
        // AdMob gives no rewarded fill and Unity Ads succeeds at init and load, so Unity supplies
        // the video while rewardedAd stays null.
        UnityAds.initSucceeds = true;
        UnityAds.loadsSucceed = true;
        MainActivity a = AppDriver.startReturning();
        MainMenuScene s = openModeSelection(a);
        AppDriver.tap(a, s.nextButton);
        AppDriver.run(1200);
        assertEquals(null, a.rewardedAd);
        assertTrue(rowText(s, "Watch a short video"));
        AppDriver.tap(a, s.items[0]);
        AppDriver.run(500);
        assertEquals(1, a.blockLevelUnlocked);
        assertEquals(1, prefs().getInt("blockLevelUnlocked", 0));
        assertFalse(s.items[0].contains(360, 120));
    }

    /**
     * Returns the first field whose declared type is exactly Music, searching the scene's class
     * and then each superclass, read through reflection. Returns null if there is none.
     */
    private static Music music(Object scene) throws Exception {
        for (Class<?> c = scene.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == Music.class) {
                    f.setAccessible(true);
                    return (Music) f.get(scene);
                }
            }
        }
        return null;
    }

    @Test
    public void eachTileStartsItsModeThroughLoadingAndAnInterstitialWhenDue() throws Exception {
        // Interstitials fill and row 1 is stored as unlocked, so all six tiles can be reached. The
        // loop waits up to 5 s for an interstitial to load.
        MobileAds.interstitialFills = true;
        prefs().edit().putInt("blockLevelUnlocked", 1).commit();
        MainActivity a = AppDriver.startReturning();
        for (int i = 0; i < 50 && !a.interstitialReady; i++) {
            AppDriver.run(100);
        }
        MainMenuScene s = openModeSelection(a);
        Class<?>[] kinds = {AlarmScene.class, SirenScene6.class, SirenScene.class, SirenScene2.class, SirenScene3.class, SirenScene4.class};
        // Touch points for modes 0 to 5: the four tiles of page one, then the top two points again
        // after paging at m 4.
        float[][] at = {{120, 120}, {360, 120}, {120, 410}, {360, 410}, {120, 120}, {360, 120}};
        for (int m = 0; m < 6; m++) {
            if (m == 4) {
                AppDriver.tap(a, s.nextButton);
                AppDriver.run(400);
            }
            int clicks = a.clickSound.getPlayCount();
            AppDriver.touch(a, at[m][0], at[m][1]);
            // Every tile touch must play exactly one click.
            assertEquals(clicks + 1, a.clickSound.getPlayCount());
            if (m == 0) {
                // second start of the session with an interstitial loaded: LOADING..., the ad, then the mode
                assertSame(a.inGameLoadingScene, a.mEngine.getScene());
                assertTrue(AppDriver.texts(a.inGameLoadingScene).contains("LOADING..."));
                assertTrue(a.inGameLoadingScene.progressFill.getScaleX() < 1);
                AppDriver.runUntilScene(a, () -> a.scenes[0], 5000);
                // After the ad, launchCount is back at 0.
                assertEquals(0, a.launchCount);
            } else if (m == 2) {
                // ad loaded and launchCount 2, but within the cooldown: straight in
                assertTrue(a.interstitialReady);
                assertEquals(2, a.launchCount);
            }
            // Every mode must land on gameScene with the matching scenes entry, of the expected
            // class and with a Music field set.
            assertEquals("gameScene", a.currentSceneName);
            assertSame(a.scenes[m], a.mEngine.getScene());
            assertTrue(kinds[m].isInstance(a.scenes[m]));
            assertNotNull(music(a.scenes[m]));
            // returnToOptions plus 400 ms brings back a settled selection page for the next tile.
            // Nothing pages back after m 4, so modes 4 and 5 both use page two.
            a.returnToOptions();
            AppDriver.run(400);
        }
    }
}
