/*
 * A sprite for SirenScene3 with a fixed 600 by 200 size that turns on GL dithering each time it
 * draws, so gradients in its texture show less banding.
 */
package com.privanex.policesiren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredSprite2 extends Sprite {
    final SirenScene3 owner;

    DitheredSprite2(SirenScene3 scene, float x, float y, TextureRegion region, VertexBufferObjectManager manager) {
        super(x, y, 600.0F, 200.0F, region, manager);
        this.owner = scene;
    }

    @Override
    protected void preDraw(GLState state, Camera camera) {
        super.preDraw(state, camera);
        state.enableDither();
    }
}
