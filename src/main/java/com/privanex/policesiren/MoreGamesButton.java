/*
 * "MORE GAMES" text label. On touch-down it calls openMoreGames and logs more_button_clicked with
 * that call's result appended to the parameter text.
 */
package com.privanex.policesiren;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class MoreGamesButton extends AlignedText {
	final MenuScene menu;

	MoreGamesButton(MenuScene menu1, float width, Font font) {
		super(menu1.activity, width, 510, "MORE GAMES", font);
		menu = menu1;
	}

	public final boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		super.onAreaTouched(touchEvent, touchAreaLocalX, touchAreaLocalY);
		if (touchEvent.isActionDown()) {
			menu.activity.logAnalyticsEvent("more_button_clicked", "moreButtonMode_=_" + menu.activity.openMoreGames());
		}
		// Returns true on every touch phase, so each event counts as handled.
		return true;
	}
}
