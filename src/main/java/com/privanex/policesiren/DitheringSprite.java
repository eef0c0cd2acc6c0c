/*
 * Sprite that turns on OpenGL dithering after the base preDraw has set up its GL state, so its
 * texture is drawn with dithering enabled.
 */
package com.privanex.policesiren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheringSprite extends Sprite {
    final AlarmScene group;

    DitheringSprite(AlarmScene group, float x, float y, float width, float height, TextureRegion textureRegion, VertexBufferObjectManager vbo) {
        super(x, y, width, height, textureRegion, vbo);
        this.group = group;
    }

    @Override
    protected final void preDraw(GLState glState, Camera camera) {
        super.preDraw(glState, camera);

        glState.enableDither();
    }
}
