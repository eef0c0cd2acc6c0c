/*
 * Runs each of the six modes and checks its light pattern, vibration pattern and torch timing. It
 * also provides helpers that SirenControlsTest reuses. enter walks the menu to a mode's scene.
 * lights and look reduce a mode's sprites to one number per light. torchLog timestamps each torch
 * switch so intervals can be compared with the scene's onDurationMs and offDurationMs. drag
 * performs the lock gesture that leaves a mode, and enter then continues from the options scene.
 */
package com.privanex.policesiren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.MobileAds;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class SirenModesTest {

    /** Gives the device a camera with a flash; call before the app starts. */
    static CameraManager addTorch() {
        // Camera "0" is given FLASH_INFO_AVAILABLE true, and every torch check in these tests
        // queries that same id.
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(c).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cm = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(cm).addCamera("0", c);
        return cm;
    }

    /** Main menu -> PLAY -> a touch on the mode's tile; modes 4 and 5 are on the grid's second page (unlocked row). */
    static SirenScene5 enter(MainActivity a, int mode) {
        // PLAY is tapped only from the start scene. A later call made from the options scene, for
        // example after drag has left a mode, goes straight to the grid.
        if (a.mEngine.getScene() == a.startScene) {
            AppDriver.tap(a, a.startScene.playButton);
            AppDriver.runUntilScene(a, () -> a.optionsScene, 5000);
            AppDriver.run(1200);
        }
        // A container X of 0 is treated as the first page. Once nextButton has moved it, later
        // calls for modes 4 and 5 skip the page turn.
        if (mode >= 4 && a.optionsScene.container.getX() == 0) {
            AppDriver.tap(a, a.optionsScene.nextButton);
            AppDriver.run(400);
        }
        for (int i = 0; i < a.optionsScene.container.getChildCount(); i++) {
            IEntity e = a.optionsScene.container.getChildByIndex(i);
            if (e instanceof ModeButton && ((ModeButton) e).mode == mode) {
                AppDriver.tap(a, (ModeButton) e);
            }
        }
        AppDriver.runUntilScene(a, () -> a.scenes[mode], 5000);
        return a.scenes[mode];
    }

    static Music music(SirenScene5 s) throws Exception {
        // Scans only the runtime class's own declared fields and returns the first field of type
        // Music. That value may be null, as after leaving a mode. AssertionError is thrown when no
        // such field exists.
        for (Field f : s.getClass().getDeclaredFields()) {
            if (f.getType() == Music.class) {
                f.setAccessible(true);
                return (Music) f.get(s);
            }
        }
        throw new AssertionError();
    }

    /** The lights of each mode that the pattern drives. */
    static Sprite[] lights(SirenScene5 s) {
        // The instanceof checks run in this order. Anything that is none of the first five types
        // is cast to SirenScene4, and any other type fails that cast.
        if (s instanceof AlarmScene) return new Sprite[] {((AlarmScene) s).redSprite, ((AlarmScene) s).blueSprite};
        if (s instanceof SirenScene6) return new Sprite[] {((SirenScene6) s).topSprite, ((SirenScene6) s).bottomSprite};
        if (s instanceof SirenScene) return new Sprite[] {((SirenScene) s).leftPanel, ((SirenScene) s).rightPanel};
        if (s instanceof SirenScene2) return new Sprite[] {((SirenScene2) s).redLight, ((SirenScene2) s).blueLight};
        if (s instanceof SirenScene3) return ((SirenScene3) s).sirens;
        SirenScene4 s4 = (SirenScene4) s;
        return new Sprite[] {s4.redLightSprite, s4.blueLightSprite, s4.ditheredSpriteD, s4.ditheredSpriteC, s4.ditherSprite2, s4.ditheredSprite4, s4.ditheredSpriteE, s4.ditherSprite};
    }

    /** One look at the lights: alpha, red, or visibility as the mode varies it. */
    static float[] look(int mode, Sprite[] l) {
        float[] v = new float[l.length];
        for (int i = 0; i < l.length; i++) {
            // Mode 2 varies red, mode 3 visibility (1 or 0) and every other mode alpha. Each value
            // therefore lies in 0..1, and one set of thresholds fits all modes.
            v[i] = mode == 2 ? l[i].getColor().getRed() : mode == 3 ? (l[i].isVisible() ? 1 : 0) : l[i].getAlpha();
        }
        return v;
    }

    /** Touches the light and drags it up to toY (the lock is at 400..460), then lets go. */
    static void drag(MainActivity a, SirenScene5 s, float toY) {
        // Presses 30 units inside the sprite's top-left corner, then moves up in 40-unit steps
        // starting from the sprite's top. For example, with the top at 700 and toY 430, moves go
        // to 700, 660, … 460. A last move and the release follow at exactly 430.
        float x = s.lightSprite.getX() + 30;
        a.mEngine.onTouchEvent(TouchEvent.obtain(x, s.lightSprite.getY() + 30, TouchEvent.ACTION_DOWN, 0, null));
        for (float y = s.lightSprite.getY(); y > toY; y -= 40) {
            a.mEngine.onTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_MOVE, 0, null));
        }
        a.mEngine.onTouchEvent(TouchEvent.obtain(x, toY, TouchEvent.ACTION_MOVE, 0, null));
        a.mEngine.onTouchEvent(TouchEvent.obtain(x, toY, TouchEvent.ACTION_UP, 0, null));
        AppDriver.run(100);
    }

    /** Records each torch switch as {time, on}. */
    static List<long[]> torchLog(CameraManager cm) {
        List<long[]> log = new ArrayList<long[]>();
        // A null handler makes Android deliver the callback on the registering thread's looper.
        // Each entry holds a millisecond time and 1 for on or 0 for off.
        cm.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String id, boolean on) {
                log.add(new long[] {System.currentTimeMillis(), on ? 1 : 0});
            }
        }, null);
        return log;
    }

    @Test
    public void everyModePlaysItsPatternAndStops() throws Exception {
        CameraManager cm = addTorch();
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putInt("blockLevelUnlocked", 1).commit();
        MainActivity a = AppDriver.startReturning();
        List<long[]> torch = torchLog(cm);
        for (int mode = 0; mode < 6; mode++) {
            SirenScene5 s = enter(a, mode);
            Music m = music(s);
            assertTrue(m.isLooping());
            Sprite[] l = lights(s);
            for (Sprite sp : l) {
                assertNotNull(sp.getTextureRegion());
                assertFalse(sp.isVisible());
            }
            AppDriver.tap(a, s.sirenButton);
            assertTrue(m.isPlaying());
            ShadowVibrator vib = shadowOf(a.vibrator);
            assertTrue(vib.isVibrating());
            assertArrayEquals(s.vibratePattern, vib.getPattern());
            // A repeat index of 0 makes the vibration pattern loop from its first entry.
            assertEquals(0, vib.getRepeat());
            torch.clear();
            // lo starts at 1 and hi at 0, so the first sample sets both. Only light 0 is tracked.
            float lo = 1, hi = 0;
            for (int t = 0; t < 30; t++) {
                AppDriver.run(50);
                float[] v = look(mode, l);
                lo = Math.min(lo, v[0]);
                hi = Math.max(hi, v[0]);
                if (mode == 3) {
                    assertTrue(v[0] + v[1] <= 1); // red and blue take turns
                } else if (mode == 4) {
                    assertEquals(v[0], v[9], 0.001f); // the wave is mirrored
                } else {
                    // The sum must be within 0.25 of 1. For example, 0.8 with 0.3 gives 1.1 and
                    // passes, while 0.8 with 0.6 gives 1.4 and fails.
                    assertEquals(1, v[0] + v[1], 0.25f); // the two lights are in opposite phase
                }
                if (mode == 5 && t > 0) { // the glows alternate top and bottom
                    assertEquals(1, v[2] + v[3], 0.05f);
                    assertEquals(1, v[4] + v[5], 0.05f);
                }
            }
            assertTrue(mode + ": " + lo + ".." + hi, lo < 0.3f && hi > 0.7f);
            // torch: on for onDurationMs, off for offDurationMs; mode 5 flashes in bursts of 4 (50 ms steps, 250 ms gaps)
            long on = mode == 5 ? 50 : s.onDurationMs, off = mode == 5 ? 50 : s.offDurationMs, gap = 0;
            for (int i = 1; i < torch.size(); i++) {
                long d = torch.get(i)[0] - torch.get(i - 1)[0];
                // Consecutive entries must alternate between on and off, so no state is reported
                // twice in a row.
                assertTrue(torch.get(i)[1] != torch.get(i - 1)[1]);
                if (torch.get(i)[1] == 1) {
                    gap = Math.max(gap, d);
                }
                // An interval that ends in a switch on was an off period, so it is checked against
                // off, and the reverse against on. Both allow 10 ms of slack. For example, with
                // off at 200, 190 still passes.
                assertTrue(mode + ": " + d, d >= (torch.get(i)[1] == 1 ? off : on) - 10);
            }
            // At least three switches, such as on, off and on again, are required in the sampled
            // window.
            assertTrue(mode + ": " + torch.size(), torch.size() >= 3);
            assertTrue(mode != 5 || gap >= 250);

            // The vibrator state is reset so isCancelled reflects only the stopping tap.
            ShadowVibrator.reset();
            AppDriver.tap(a, s.sirenButton);
            assertFalse(m.isPlaying());
            assertTrue(vib.isCancelled());
            assertFalse(shadowOf(cm).getTorchMode("0"));
            for (Sprite sp : l) {
                assertFalse(sp.isVisible());
            }
            // 430 lies inside the lock, so the drag returns to the options scene and the next
            // loop's enter skips PLAY.
            drag(a, s, 430);
            assertSame(a.optionsScene, a.mEngine.getScene());
            assertEquals(null, music(s));
        }
    }

    @Test
    public void aModeShownAfterAnInterstitialStartsWithItsLightsOff() {
        // The static flag is set for this test only and reset in finally, even if an assert fails,
        // so other tests see false.
        MobileAds.interstitialFills = true;
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putInt("blockLevelUnlocked", 1).commit();
        try {
            MainActivity a = AppDriver.startReturning();
            AppDriver.run(300);
            SirenScene5 s = enter(a, 5);
            assertEquals(0, a.launchCount); // the tile's release went to the loading scene, not to this one
            for (Sprite sp : lights(s)) {
                assertFalse(sp.isVisible());
            }
        } finally {
            MobileAds.interstitialFills = false;
        }
    }
}
