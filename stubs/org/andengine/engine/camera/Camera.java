// Stand-in for AndEngine GLES2 (not served by any registry here): the fixed view rectangle and its HUD.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.input.touch.TouchEvent;

public class Camera {
    private final float mXMin, mYMin, mWidth, mHeight;
    private HUD mHUD;

    public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
        this.mXMin = pX;
        this.mYMin = pY;
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    public float getXMin() { return this.mXMin; }
    public float getYMin() { return this.mYMin; }
    public float getWidth() { return this.mWidth; }
    public float getHeight() { return this.mHeight; }

    public HUD getHUD() { return this.mHUD; }
    public void setHUD(final HUD pHUD) { this.mHUD = pHUD; }
    public boolean hasHUD() { return this.mHUD != null; }

    public void onUpdate(final float pSecondsElapsed) {
        final HUD hud = this.mHUD;
        if (hud != null) {
            hud.onUpdate(pSecondsElapsed);
        }
    }

    /** Surface pixels to scene coordinates; a surface of size 0 leaves the coordinates as they are. */
    public void convertSurfaceToSceneTouchEvent(final TouchEvent pSurfaceTouchEvent, final int pSurfaceWidth, final int pSurfaceHeight) {
        if (pSurfaceWidth > 0 && pSurfaceHeight > 0) {
            pSurfaceTouchEvent.set(this.mXMin + pSurfaceTouchEvent.getX() * this.mWidth / pSurfaceWidth, this.mYMin + pSurfaceTouchEvent.getY() * this.mHeight / pSurfaceHeight);
        }
    }
}
