/*
 * A sprite that turns on OpenGL dithering right before it draws, which softens colour banding in
 * gradients.
 */
package com.privanex.policesiren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredBackgroundSprite extends Sprite {
	final SirenScene owner;

	DitheredBackgroundSprite(SirenScene owner, float x, float y, float width, float height, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, width, height, textureRegion, vertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	protected final void preDraw(GLState gLState, Camera camera) {
		super.preDraw(gLState, camera);
		// Dithering is enabled after super.preDraw has set up this sprite's state; nothing in this
		// class turns it back off.
		gLState.enableDither();
	}
}
