// Stand-in for AndEngine GLES2 (not served by any registry here): game activity base; builds the Engine and content view in onCreate, creates the game at once (no GL surface), and runs the engine between onResume and onPause.
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;

/**
 * Relative to AndEngine, onCreate here starts no update thread before applying the engine options.
 */
public abstract class BaseGameActivity extends Activity {
    protected Engine mEngine;
    protected RenderSurfaceView mRenderSurfaceView;
    private boolean mGamePaused = true;

    public abstract EngineOptions onCreateEngineOptions();

    /** onCreateResources, onCreateScene and setting the scene. */
    protected abstract void onCreateGame();

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        this.mEngine = this.onCreateEngine(this.onCreateEngineOptions());
        this.applyEngineOptions();
        this.onSetContentView();
        this.onCreateGame();
    }

    public Engine onCreateEngine(final EngineOptions pEngineOptions) {
        return new Engine(pEngineOptions);
    }

    /**
     * AndEngine also sets the volume control stream here when the options need sound or music, but
     * this stub applies only fullscreen and orientation.
     */
    private void applyEngineOptions() {
        final EngineOptions engineOptions = this.mEngine.getEngineOptions();
        if (engineOptions.isFullscreen()) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        switch (engineOptions.getScreenOrientation()) {
            case LANDSCAPE_FIXED: this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); break;
            case LANDSCAPE_SENSOR: this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE); break;
            case PORTRAIT_FIXED: this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); break;
            case PORTRAIT_SENSOR: this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); break;
        }
    }

    /** Creates mRenderSurfaceView (touches go to the engine) and makes it the content view. */
    protected void onSetContentView() {
        this.mRenderSurfaceView = new RenderSurfaceView(this);
        this.mRenderSurfaceView.setRenderer(this.mEngine);
        this.setContentView(this.mRenderSurfaceView, BaseGameActivity.createSurfaceViewLayoutParams());
    }

    protected static FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.mGamePaused) {
            this.onResumeGame();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!this.mGamePaused) {
            this.onPauseGame();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AndEngine's onDestroy also tears down the engine, calls onDestroyResources and
        // onGameDestroyed, and clears mEngine, while this stub only stops the engine.
        this.mEngine.stop();
    }

    public void onResumeGame() {
        this.mEngine.start();
        this.mGamePaused = false;
    }

    public void onPauseGame() {
        this.mGamePaused = true;
        this.mEngine.stop();
    }

    public Engine getEngine() { return this.mEngine; }
    public TextureManager getTextureManager() { return this.mEngine.getTextureManager(); }
    public FontManager getFontManager() { return this.mEngine.getFontManager(); }
    public VertexBufferObjectManager getVertexBufferObjectManager() { return this.mEngine.getVertexBufferObjectManager(); }
    public SoundManager getSoundManager() { return this.mEngine.getSoundManager(); }
    public MusicManager getMusicManager() { return this.mEngine.getMusicManager(); }

    public void runOnUpdateThread(final Runnable pRunnable) {
        this.mEngine.runOnUpdateThread(pRunnable);
    }
}
