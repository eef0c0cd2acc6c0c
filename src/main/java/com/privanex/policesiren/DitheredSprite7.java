/*
 * A sprite for SirenScene4 that turns on OpenGL dithering in GLState each time it is about to
 * draw, after the parent preDraw has prepared its state. Position and size are passed straight to
 * Sprite.
 */
package com.privanex.policesiren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredSprite7 extends Sprite {

    final SirenScene4 scene;

    DitheredSprite7(SirenScene4 scene, float x, float y, float width, float height, TextureRegion tr, VertexBufferObjectManager vbom) {
        super(x, y, width, height, tr, vbom);
        this.scene = scene;
    }

    @Override
    protected void preDraw(GLState pGLState, Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        pGLState.enableDither();
    }
}
