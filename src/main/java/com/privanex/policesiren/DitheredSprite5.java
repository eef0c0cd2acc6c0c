/*
 * A sprite owned by AlarmScene that turns on OpenGL dithering each time before it is drawn, which
 * can soften colour banding.
 */
package com.privanex.policesiren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredSprite5 extends Sprite{
	final AlarmScene owner;
	DitheredSprite5(AlarmScene owner,float pX, float pY, float pWidth, float pHeight,TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX,pY,pWidth,pHeight,pTextureRegion,pVertexBufferObjectManager);
		this.owner=owner;
	}
	@Override
	protected void preDraw(GLState pGLState,Camera pCamera){
		// The base preDraw runs first and sets up its state, and dithering is enabled after it;
		// nothing here turns dithering off, so it stays on unless other code disables it.
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}
}
