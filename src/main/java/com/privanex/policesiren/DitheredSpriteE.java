/*
 * Sprite with an explicit position and size that switches on GL dithering before each draw, after
 * the base preDraw has applied its own state.
 */
package com.privanex.policesiren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredSpriteE extends Sprite {
	final SirenScene4 scene;
	DitheredSpriteE(SirenScene4 scene1, float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		scene = scene1;
	}

	protected final void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		// Dithering is set on the shared GLState and is not turned off again here after the draw.
		pGLState.enableDither();
	}
}
