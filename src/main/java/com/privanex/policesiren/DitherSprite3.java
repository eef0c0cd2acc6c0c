/*
 * Sprite that turns on OpenGL dithering for its own draw, smoothing color banding in its texture;
 * it keeps the SirenScene6 it was built with.
 */
package com.privanex.policesiren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitherSprite3 extends Sprite
{
	DitherSprite3(final SirenScene6 manager, final float x, final float y, final float width, final float height, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager)
	{
		super(x, y, width, height, textureRegion, vertexBufferObjectManager);
		
		owner = manager;
	}
  
	@Override
	protected final void preDraw(final GLState gState, final Camera camera)
	{
		super.preDraw(gState, camera);
		// Runs after super.preDraw, so the base state setup happens first and dithering is on when
		// the sprite's quad is drawn.
		gState.enableDither();
	}
	
	final SirenScene6 owner;
}
