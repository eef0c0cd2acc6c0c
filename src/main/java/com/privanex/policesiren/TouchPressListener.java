/*
 * Links touches on SirenScene5 to the siren: a finger down starts it and a finger up stops it.
 * Returning true marks every touch event as handled, including moves.
 */
package com.privanex.policesiren;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class TouchPressListener implements IOnSceneTouchListener {
	final SirenScene5 owner;
	TouchPressListener(SirenScene5 owner){
		this.owner=owner;
	}
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()){
			owner.startSiren();
		} else if (pSceneTouchEvent.isActionUp()) {
			owner.stopSiren();
		}
		return true;
	}

}
