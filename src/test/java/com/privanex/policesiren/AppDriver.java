package com.privanex.policesiren;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app as a user does: starts MainActivity, lets time pass, touches the engine, reads the screen. */
final class AppDriver {
    private AppDriver() {
    }

    /**
     * Builds MainActivity through the whole start-up lifecycle, so the engine and any first dialog
     * can come up.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets about ms pass: real time for the app's threads, looper time for the engine and callbacks. */
    static void run(long ms) {
        // Steps in 50 ms slices so background threads and the paused main looper advance together;
        // ms is rounded up to whole slices, e.g. 120 runs three slices, 150 ms.
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs until the engine shows the scene the supplier names (it may not exist yet), or fails after ms. */
    static void runUntilScene(MainActivity activity, Supplier<Object> scene, long ms) {
        // The supplier is read again each round, so a scene field that is created later can still
        // be matched.
        for (long t = 0; t < ms && activity.mEngine.getScene() != scene.get(); t += 100) {
            run(100);
        }
        if (activity.mEngine.getScene() != scene.get()) {
            // The message names the scene the app reports, to show where it stopped.
            throw new AssertionError("scene not shown: " + activity.currentSceneName);
        }
    }

    static AlertDialog dialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, so only a showing dialog counts; callers take
        // null as no dialog.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Starts a first run and accepts the policy dialog; returns once the main menu shows. */
    static MainActivity startAccepted() {
        MainActivity activity = start();
        // Waits up to 100 rounds of 100 ms, about 10 s, for the policy dialog; if none shows, the
        // click below throws a NullPointerException.
        for (int i = 0; i < 100 && dialog() == null; i++) {
            run(100);
        }
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        runUntilScene(activity, () -> activity.startScene, 10000);
        return activity;
    }

    /** Starts a later run of a user who accepted before (and was asked for a review); returns on the main menu. */
    static MainActivity startReturning() {
        // Written before start() so the activity reads them while it is created: consent accepted
        // as mode 1, not a first launch, review already asked.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putInt("consentMode", 1)
                .putBoolean("firstLaunch", false).putBoolean("feedbackShown", true).commit();
        MainActivity activity = start();
        runUntilScene(activity, () -> activity.startScene, 10000);
        return activity;
    }

    static void touch(MainActivity activity, float x, float y) {
        // A down then an up at the same point make one tap, with pointer id 0 and no motion event.
        activity.mEngine.onTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_DOWN, 0, null));
        activity.mEngine.onTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_UP, 0, null));
        // Lets the scene react before the caller checks the result.
        run(100);
    }

    /** Touches the middle of an entity, in scene coordinates. */
    static void tap(MainActivity activity, org.andengine.entity.shape.RectangularShape shape) {
        // The centre in local coordinates is mapped through the parents, so taps land on moved or
        // scaled shapes.
        float[] c = shape.convertLocalToSceneCoordinates(shape.getWidth() / 2, shape.getHeight() / 2);
        touch(activity, c[0], c[1]);
    }

    /**
     * Depth-first; a hidden entity hides its whole subtree, so no text under it is returned.
     */
    static List<String> texts(IEntity entity) {
        List<String> out = new ArrayList<String>();
        if (entity.isVisible()) {
            if (entity instanceof Text) {
                out.add(((Text) entity).getText().toString());
            }
            for (int i = 0; i < entity.getChildCount(); i++) {
                out.addAll(texts(entity.getChildByIndex(i)));
            }
        }
        return out;
    }
}
