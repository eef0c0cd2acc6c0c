/*
 * Checks the controls inside the siren mode scenes: hold-to-sound in mode 1, the vibration and
 * flash toggles, the drag-to-lock gesture, and stopping on pause or back. Each test starts the app
 * and enters a mode through SirenModesTest.enter. It then sends input either with AppDriver.tap or
 * as raw TouchEvents fed to the engine. Results are read from the scene's fields, the shadowed
 * Vibrator, the CameraManager torch mode of camera "0" and the "prefs" file.
 */
package com.privanex.policesiren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.hardware.camera2.CameraManager;

import java.util.List;

import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class SirenControlsTest {

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
    }

    @Test
    public void holdSoundsTheSirenOnlyWhileHeld() throws Exception {
        // Mode 1 is cast to SirenScene6. Pressing at (300, 300) must play the music and animate
        // the top light. Releasing must stop the music, hide the light and leave the vibrator
        // idle.
        MainActivity a = AppDriver.startReturning();
        SirenScene6 s = (SirenScene6) SirenModesTest.enter(a, 1);
        a.mEngine.onTouchEvent(TouchEvent.obtain(300, 300, TouchEvent.ACTION_DOWN, 0, null));
        AppDriver.run(100);
        // The alpha is sampled 100 ms after the press and again 60 ms later. A difference above
        // 0.01 shows the light is animating, not just shown.
        float alpha = s.topSprite.getAlpha();
        AppDriver.run(60);
        assertTrue(SirenModesTest.music(s).isPlaying());
        assertTrue(s.topSprite.isVisible());
        assertNotEquals(alpha, s.topSprite.getAlpha(), 0.01f);
        a.mEngine.onTouchEvent(TouchEvent.obtain(300, 300, TouchEvent.ACTION_UP, 0, null));
        AppDriver.run(100);
        assertFalse(SirenModesTest.music(s).isPlaying());
        assertFalse(s.topSprite.isVisible());
        assertFalse(shadowOf(a.vibrator).isVibrating());
    }

    @Test
    public void vibrationToggleSwitchesRecoloursAndSaves() {
        // In mode 3, turning vibration off while the siren runs cancels it, dims the button's red
        // to 0.5 and saves false. Turning it back on vibrates again at once, restores red 1 and
        // saves true.
        MainActivity a = AppDriver.startReturning();
        SirenScene5 s = SirenModesTest.enter(a, 3);
        AppDriver.tap(a, s.sirenButton);
        ShadowVibrator vib = shadowOf(a.vibrator);
        assertTrue(vib.isVibrating());
        AppDriver.tap(a, s.vibrationButton);
        assertFalse(a.vibrationEnabled);
        assertFalse(vib.isVibrating());
        assertEquals(0.5f, s.vibrationButton.getColor().getRed(), 0.01f);
        assertFalse(prefs().getBoolean("vibrationEnabled", true));
        // with vibration off a new start does not vibrate
        AppDriver.tap(a, s.sirenButton);
        AppDriver.tap(a, s.sirenButton);
        assertTrue(s.sirenOn);
        assertFalse(vib.isVibrating());
        AppDriver.tap(a, s.vibrationButton);
        assertTrue(a.vibrationEnabled);
        assertTrue(vib.isVibrating());
        assertEquals(1f, s.vibrationButton.getColor().getRed(), 0.01f);
        assertTrue(prefs().getBoolean("vibrationEnabled", false));
    }

    @Test
    public void flashToggleSwitchesTheTorchRecoloursAndSaves() {
        // addTorch runs before the app starts, so this activity sees a flash. The test first waits
        // for the torch to come on, then switches the flash off and expects no torch switches for
        // a second. After switching it back on it expects switches to resume.
        CameraManager cm = SirenModesTest.addTorch();
        MainActivity a = AppDriver.startReturning();
        List<long[]> torch = SirenModesTest.torchLog(cm);
        SirenScene5 s = SirenModesTest.enter(a, 0);
        AppDriver.tap(a, s.sirenButton);
        // Polls at most 20 times at 50 ms, so up to one second, until torch "0" reports on.
        for (int i = 0; i < 20 && !shadowOf(cm).getTorchMode("0"); i++) {
            AppDriver.run(50);
        }
        AppDriver.tap(a, s.flashButton);
        assertFalse(a.flashEnabled);
        assertFalse(prefs().getBoolean("flashEnabled", true));
        assertEquals(0.5f, s.flashButton.getColor().getRed(), 0.01f);
        // The log is cleared so that only switches made after the toggle are counted.
        torch.clear();
        AppDriver.run(1000);
        assertFalse(shadowOf(cm).getTorchMode("0"));
        assertTrue(torch.isEmpty());
        AppDriver.tap(a, s.flashButton);
        assertTrue(a.flashEnabled);
        assertTrue(prefs().getBoolean("flashEnabled", false));
        assertEquals(1f, s.flashButton.getColor().getRed(), 0.01f);
        AppDriver.run(1000);
        assertFalse(torch.isEmpty());
    }

    @Test
    public void withoutAFlashTheSirenRunsAndTheTorchIsLeftAlone() throws Exception {
        // No camera was added here, so flashSupported is false. Mode 0, cast to AlarmScene, must
        // still play and animate its red light while no torch switch is logged.
        MainActivity a = AppDriver.startReturning();
        List<long[]> torch = SirenModesTest.torchLog(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class));
        assertFalse(a.flashSupported);
        AlarmScene s = (AlarmScene) SirenModesTest.enter(a, 0);
        AppDriver.tap(a, s.sirenButton);
        float alpha = s.redSprite.getAlpha();
        AppDriver.run(1000);
        assertTrue(SirenModesTest.music(s).isPlaying());
        assertNotEquals(alpha, s.redSprite.getAlpha(), 0.01f);
        assertTrue(torch.isEmpty());
    }

    @Test
    public void aDragThatMissesTheLockReturnsTheLightAndAHitUnlocks() {
        // In mode 2, a drag ending at 600 misses the lock: it plays one key sound, snaps the light
        // back to baseY and keeps the scene and siren running. A drag to 430 reaches the lock and
        // adds two key sounds and an unlock sound. It also returns to the options scene and stops
        // siren, vibration and torch.
        CameraManager cm = SirenModesTest.addTorch();
        MainActivity a = AppDriver.startReturning();
        SirenScene5 s = SirenModesTest.enter(a, 2);
        AppDriver.tap(a, s.sirenButton);
        int keys = a.keySound.getPlayCount();
        SirenModesTest.drag(a, s, 600);
        assertEquals(keys + 1, a.keySound.getPlayCount());
        assertEquals(s.baseY, s.lightSprite.getY(), 0.01f);
        assertSame(s, a.mEngine.getScene());
        assertTrue(s.sirenOn);
        AppDriver.run(1000);
        assertEquals(0, s.animatedIcon.getAlpha(), 0.01f);

        int unlocks = a.unlockSound.getPlayCount();
        // The reset clears earlier vibrator state, so isCancelled below reflects only the unlock.
        ShadowVibrator.reset();
        SirenModesTest.drag(a, s, 430);
        assertEquals(keys + 3, a.keySound.getPlayCount()); // touch and reaching the lock
        assertEquals(unlocks + 1, a.unlockSound.getPlayCount());
        assertSame(a.optionsScene, a.mEngine.getScene());
        assertEquals("optionsScene", a.currentSceneName);
        assertFalse(s.sirenOn);
        assertTrue(shadowOf(a.vibrator).isCancelled());
        assertFalse(shadowOf(cm).getTorchMode("0"));
        // The cast to SirenScene reads that class's texture field, which is expected to be null
        // once the mode is left.
        assertEquals(null, ((SirenScene) s).texture);
    }

    @Test
    public void leavingTheActivityOrPressingBackStopsSirenTorchAndVibration() throws Exception {
        CameraManager cm = SirenModesTest.addTorch();
        // feedbackShown true is one of the seeded values, and the other tests show a rating prompt
        // only when it is false.
        prefs().edit().putInt("consentMode", 1).putBoolean("firstLaunch", false).putBoolean("feedbackShown", true)
                .putInt("blockLevelUnlocked", 1).commit();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        AppDriver.runUntilScene(a, () -> a.startScene, 10000);
        SirenScene5 s = SirenModesTest.enter(a, 4);
        AppDriver.tap(a, s.sirenButton);
        for (int i = 0; i < 20 && !shadowOf(cm).getTorchMode("0"); i++) {
            AppDriver.run(20);
        }
        assertTrue(shadowOf(cm).getTorchMode("0"));
        ShadowVibrator.reset();
        // Only onPause is driven here, so the asserts show that pausing alone stops the siren,
        // music and torch and cancels vibration.
        c.pause();
        assertFalse(s.sirenOn);
        assertFalse(SirenModesTest.music(s).isPlaying());
        assertFalse(shadowOf(cm).getTorchMode("0"));
        assertTrue(shadowOf(a.vibrator).isCancelled());
        c.resume();
        AppDriver.tap(a, s.sirenButton);
        assertTrue(s.sirenOn);
        // While the siren runs, back must stop it and show the pause scene.
        a.onBackPressed();
        assertFalse(s.sirenOn);
        assertFalse(SirenModesTest.music(s).isPlaying());
        assertSame(a.pauseScene, a.mEngine.getScene());
    }
}
