package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

/**
 * When the red-in/blue-out pulse ends, starts the opposite pulse: red fades out and blue fades in.
 */
final class AlphaPulseModifier extends AlphaModifier {
	final SirenScene4 scene;

	AlphaPulseModifier(SirenScene4 scene1) {
		super(0, 0, 0);
		scene = scene1;
	}

	/**
	 * Does nothing once the scene has stopped, so the pulse loop ends there.
	 */
	protected final void onModifierFinished(Object object) {
		super.onModifierFinished((IEntity)object);
		if (!scene.running)
			return;
		// Unregisters before reset and re-register so the same modifier is never attached twice.
		scene.redLightSprite.unregisterEntityModifier(scene.redFadeOut);
		scene.redFadeOut.reset(scene.pulseDuration, 1, 0);
		scene.redLightSprite.registerEntityModifier(scene.redFadeOut);
		scene.blueLightSprite.unregisterEntityModifier(scene.blueFadeIn);
		scene.blueFadeIn.reset(scene.pulseDuration, 0, 1);
		scene.blueLightSprite.registerEntityModifier(scene.blueFadeIn);
	}

	protected final void onModifierStarted(Object object) {
		super.onModifierStarted((IEntity)object);
	}
}
