/*
 * Same behaviour as DitherSprite: a SirenScene4-owned sprite that enables OpenGL dithering in
 * preDraw after the base preDraw has run.
 */
package com.privanex.policesiren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitherSprite2 extends Sprite {
    final SirenScene4 owner;

    DitherSprite2(SirenScene4 scene4, float x, float y, float width, float height, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, width, height, textureRegion, vertexBufferObjectManager);
        owner = scene4;
    }

    @Override
    protected void preDraw(GLState pGLState, Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        // Dithering is never turned off here, so it stays enabled in the shared GLState for later
        // draws.
        pGLState.enableDither();
    }
}
