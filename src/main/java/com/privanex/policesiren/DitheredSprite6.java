/*
 * A sprite that switches on GL dithering in preDraw, after the base setup, so its texture draws
 * with dithered colours.
 */
package com.privanex.policesiren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredSprite6 extends Sprite {
	final SirenScene owner;

	DitheredSprite6(SirenScene owner, float x, float y, float width, float height, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, width, height, textureRegion, vertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	protected final void preDraw(GLState gLState, Camera camera) {
		super.preDraw(gLState, camera);
		// Coming after super.preDraw, this call is in effect for this sprite's draw call; it is
		// never disabled here.
		gLState.enableDither();
	}
}
