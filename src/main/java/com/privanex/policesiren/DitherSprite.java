/*
 * Sprite tied to a SirenScene4 that turns on OpenGL dithering in preDraw, after the base preDraw
 * has set its own state, so the sprite is drawn dithered.
 */
package com.privanex.policesiren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitherSprite extends Sprite {
    final SirenScene4 owner;

    DitherSprite(SirenScene4 scene4, float x, float y, float width, float height, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, width, height, textureRegion, vertexBufferObjectManager);
        owner = scene4;
    }

    @Override
    protected void preDraw(GLState pGLState, Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        // No postDraw override switches dithering off, so it stays enabled in the shared GLState
        // for anything drawn afterwards.
        pGLState.enableDither();
    }
}
