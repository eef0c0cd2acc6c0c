/*
 * "PLAY" text label. On touch-down it targets the options scene, hides the overlay and then tries
 * to start the game.
 */
package com.privanex.policesiren;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class PlayButton extends AlignedText {
	final MenuScene menu;

	PlayButton(MenuScene menu1, float width, Font font) {
		super(menu1.activity, width, 350, "PLAY", font);
		menu = menu1;
	}

	public final boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		super.onAreaTouched(touchEvent, touchAreaLocalX, touchAreaLocalY);
		if (touchEvent.isActionDown()) {
			// Set before tryStartInGame runs, so the target scene name is already in place during
			// that call.
			menu.activity.pendingSceneName = "optionsScene";
			menu.activity.hideOverlay();
			menu.activity.tryStartInGame();
		}
		return true;
	}
}
