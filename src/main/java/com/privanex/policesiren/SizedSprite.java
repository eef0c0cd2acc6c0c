/*
 * Sprite at the origin with a given width and height that keeps a MenuScene reference and adds no
 * behavior of its own.
 */
package com.privanex.policesiren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SizedSprite extends Sprite {
	final MenuScene menu;

	SizedSprite(MenuScene menu1, float width, float height,
	  TextureRegion region, VertexBufferObjectManager vbo) {
		super(0, 0, width, height, region, vbo);
		menu = menu1;
	}
}
