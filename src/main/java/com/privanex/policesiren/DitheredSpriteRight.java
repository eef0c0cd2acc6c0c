/*
 * Works like DitheredSprite: a sprite attached to a SirenScene2 that enables GL dithering in
 * preDraw.
 */
package com.privanex.policesiren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredSpriteRight extends Sprite {
    final SirenScene2 owner;

    DitheredSpriteRight(SirenScene2 panelSirenScene, float f, float f2, float f3, float f4, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(f, f2, f3, f4, textureRegion, vertexBufferObjectManager);
        this.owner = panelSirenScene;
    }

    @Override
    protected final void preDraw(GLState gLState, Camera camera) {
        super.preDraw(gLState, camera);
        // Called after super.preDraw, so the base class's state setup runs first and dithering
        // then applies to this draw.
        gLState.enableDither();
    }
}
