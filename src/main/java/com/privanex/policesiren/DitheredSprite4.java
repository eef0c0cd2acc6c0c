/*
 * Draws a sprite with GL dithering switched on. Sprite's own preDraw runs first to set up its
 * state, then dither is enabled, so the setting is in effect when this sprite's vertices are
 * drawn.
 */
package com.privanex.policesiren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// Sprite that enables GL dithering before it is drawn.
final class DitheredSprite4 extends Sprite {
    final SirenScene4 scene;

    DitheredSprite4(SirenScene4 scene, float pX, float pY, float pWidth, float pHeight, TextureRegion pTR, VertexBufferObjectManager pVBOM) {
        super(pX, pY, pWidth, pHeight, pTR, pVBOM);
        this.scene = scene;
    }

    @Override
    protected final void preDraw(GLState gLState, Camera camera) {
        super.preDraw(gLState, camera);
        // Dither is left enabled after drawing.
        gLState.enableDither();
    }
}
