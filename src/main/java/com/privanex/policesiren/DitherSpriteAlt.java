/*
 * Sprite that switches on OpenGL dithering each time it draws, reducing visible banding in its
 * texture; it holds a reference to the SirenScene6 passed at construction.
 */
package com.privanex.policesiren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitherSpriteAlt extends Sprite
{
	DitherSpriteAlt(final SirenScene6 scene, final float x, final float y, final float width, final float height, final TextureRegion textureRegion, final VertexBufferObjectManager bufferObjectManager)
	{
		super(x, y, width, height, textureRegion, bufferObjectManager);
		owner = scene;
	}
	
	@Override
	protected final void preDraw(final GLState gState, final Camera camera)
	{
		super.preDraw(gState, camera);
		// Placed after the base preDraw so dithering is active for this sprite's draw call and the
		// base setup runs first.
		gState.enableDither();
	}

	final SirenScene6 owner;
}
