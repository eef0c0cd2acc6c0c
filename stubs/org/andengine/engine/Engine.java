// Stand-in for AndEngine GLES2 (not served by any registry here): owns camera, scene, managers and update handlers; ticks on the main Looper (~60 Hz) while started and dispatches touches (HUD first, then scene), both under one lock.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {
    private static final long TICK_MILLIS = 16;

    private final Object mEngineLock = new Object();
    protected final EngineOptions mEngineOptions;
    protected final Camera mCamera;
    protected volatile Scene mScene;
    private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
    private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final SoundManager mSoundManager;
    private final MusicManager mMusicManager;

    private Handler mHandler;
    private boolean mRunning;
    private long mLastTickMillis;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (Engine.this.mRunning) {
                final long now = SystemClock.uptimeMillis();
                final long elapsed = now - Engine.this.mLastTickMillis;
                Engine.this.mLastTickMillis = now;
                Engine.this.onUpdate(elapsed * 1000000L);
                // The next tick is posted 16 ms after this one ends, so a slow tick stretches the
                // interval and elapsed grows with it. For example, if 20 ms pass, onUpdate gets
                // 20,000,000 ns and the scene sees 0.02 s. AndEngine instead runs its updates in a
                // loop on its own update thread.
                Engine.this.mHandler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    public Engine(final EngineOptions pEngineOptions) {
        this.mEngineOptions = pEngineOptions;
        this.mCamera = pEngineOptions.getCamera();
        this.mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
        this.mMusicManager = pEngineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
    }

    public EngineOptions getEngineOptions() { return this.mEngineOptions; }
    public Object getEngineLock() { return this.mEngineLock; }
    public Camera getCamera() { return this.mCamera; }
    public Scene getScene() { return this.mScene; }
    public void setScene(final Scene pScene) { this.mScene = pScene; }
    public TextureManager getTextureManager() { return this.mTextureManager; }
    public FontManager getFontManager() { return this.mFontManager; }
    public VertexBufferObjectManager getVertexBufferObjectManager() { return this.mVertexBufferObjectManager; }

    public SoundManager getSoundManager() throws IllegalStateException {
        if (this.mSoundManager == null) {
            throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
        }
        return this.mSoundManager;
    }

    public MusicManager getMusicManager() throws IllegalStateException {
        if (this.mMusicManager == null) {
            throw new IllegalStateException("To enable the MusicManager, check the EngineOptions!");
        }
        return this.mMusicManager;
    }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        synchronized (this.mEngineLock) {
            this.mUpdateHandlers.add(pUpdateHandler);
        }
    }

    public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        synchronized (this.mEngineLock) {
            this.mUpdateHandlers.removeByIdentity(pUpdateHandler);
        }
    }

    /** Runs pRunnable at the start of the next tick. */
    public void runOnUpdateThread(final Runnable pRunnable) {
        synchronized (this.mUpdateThreadRunnables) {
            this.mUpdateThreadRunnables.add(pRunnable);
        }
    }

    public boolean isRunning() { return this.mRunning; }

    /** Starts ticking on the main Looper every ~16 ms. */
    public void start() {
        if (!this.mRunning) {
            this.mRunning = true;
            if (this.mHandler == null) {
                this.mHandler = new Handler(Looper.getMainLooper());
            }
            this.mLastTickMillis = SystemClock.uptimeMillis();
            this.mHandler.postDelayed(this.mTick, TICK_MILLIS);
        }
    }

    public void stop() {
        this.mRunning = false;
        if (this.mHandler != null) {
            this.mHandler.removeCallbacks(this.mTick);
        }
    }

    /** One tick: update-thread runnables, engine update handlers, camera (HUD), scene. */
    public void onUpdate(final long pNanosecondsElapsed) {
        final float secondsElapsed = pNanosecondsElapsed / 1e9f;
        synchronized (this.mEngineLock) {
            final Runnable[] runnables;
            synchronized (this.mUpdateThreadRunnables) {
                runnables = this.mUpdateThreadRunnables.toArray(new Runnable[0]);
                this.mUpdateThreadRunnables.clear();
            }
            for (final Runnable runnable : runnables) {
                runnable.run();
            }
            this.mUpdateHandlers.onUpdate(secondsElapsed);
            this.mCamera.onUpdate(secondsElapsed);
            final Scene scene = this.mScene;
            if (scene != null) {
                scene.onUpdate(secondsElapsed);
            }
        }
    }

    /** Surface touches (single pointer, id 0) converted to camera coordinates by the view's size. */
    @Override
    public boolean onTouch(final View pView, final MotionEvent pSurfaceMotionEvent) {
        final int action = pSurfaceMotionEvent.getActionMasked();
        if (action <= MotionEvent.ACTION_CANCEL) {
            // Masked actions above ACTION_CANCEL, such as pointer down/up, hover and outside, are
            // dropped here, and only the first pointer's coordinates are used with id 0.
            // AndEngine's touch controller, by contrast, turns secondary pointer downs and ups
            // into touch events carrying their own pointer ids.
            final TouchEvent touchEvent = TouchEvent.obtain(pSurfaceMotionEvent.getX(), pSurfaceMotionEvent.getY(), action, 0, pSurfaceMotionEvent);
            this.mCamera.convertSurfaceToSceneTouchEvent(touchEvent, pView.getWidth(), pView.getHeight());
            this.onTouchEvent(touchEvent);
        }
        return true;
    }

    /** pSceneTouchEvent is in camera coordinates; the HUD gets it first, then the scene. */
    public boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
        synchronized (this.mEngineLock) {
            final Scene hud = this.mCamera.getHUD();
            if (hud != null && hud.onSceneTouchEvent(pSceneTouchEvent)) {
                return true;
            }
            final Scene scene = this.mScene;
            return scene != null && scene.onSceneTouchEvent(pSceneTouchEvent);
        }
    }
}
