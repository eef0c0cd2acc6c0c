// Stand-in for AndEngine GLES2 (not served by any registry here): the settings an Engine is created with.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
    private final boolean mFullscreen;
    private final ScreenOrientation mScreenOrientation;
    private final Camera mCamera;
    private final AudioOptions mAudioOptions = new AudioOptions();

    /**
     * pResolutionPolicy is dropped in this stub, whereas AndEngine's EngineOptions keeps it and
     * returns it from getResolutionPolicy.
     */
    public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final IResolutionPolicy pResolutionPolicy, final Camera pCamera) {
        this.mFullscreen = pFullscreen;
        this.mScreenOrientation = pScreenOrientation;
        this.mCamera = pCamera;
    }

    public boolean isFullscreen() { return this.mFullscreen; }
    public ScreenOrientation getScreenOrientation() { return this.mScreenOrientation; }
    public Camera getCamera() { return this.mCamera; }
    public AudioOptions getAudioOptions() { return this.mAudioOptions; }
}
