/*
 * Sprite at the origin that calls onAppIcon5Clicked on touch-down and logs a direct_button_clicked
 * event carrying the returned mode.
 */
package com.privanex.policesiren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Menu sprite that opens a similar app's store page on touch-down and logs the directButtonMode
 * value.
 */
final class DirectButtonSprite extends Sprite {
	final MenuScene menu;

	DirectButtonSprite(MenuScene menu1, TextureRegion region, VertexBufferObjectManager vbo) {
		super(0, 0, region, vbo);
		menu = menu1;
	}

	public final boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		super.onAreaTouched(touchEvent, touchAreaLocalX, touchAreaLocalY);
		if (touchEvent.isActionDown()) {
			int bm = menu.activity.onAppIcon5Clicked();
			// Only results of -3 or more are logged: -3 logs "directButtonMode_=_-3", while -4
			// logs nothing.
			if (bm >= -3) {
				menu.activity.logAnalyticsEvent("direct_button_clicked", "directButtonMode_=_" + Integer.toString(bm));
			}
		}
		// Returns true on every touch phase, so the event counts as handled here.
		return true;
	}
}
