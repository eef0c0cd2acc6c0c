/*
 * Sprite attached to a SirenScene2 that turns on GL dithering each time it draws, after the base
 * class has prepared the draw state.
 */
package com.privanex.policesiren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredSprite extends Sprite {
    final SirenScene2 owner;

    DitheredSprite(SirenScene2 panelSirenScene, float f, float f2, float f3, float f4, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(f, f2, f3, f4, textureRegion, vertexBufferObjectManager);
        this.owner = panelSirenScene;
    }

    @Override
    protected final void preDraw(GLState gLState, Camera camera) {
        super.preDraw(gLState, camera);
        // Called after super.preDraw, so the base setup runs first and dithering applies to this
        // sprite's draw.
        gLState.enableDither();
    }
}
