/*
 * Mirrors AlphaPulseModifier. When this fade ends while sirenOn holds, it fades red from 0 to 1
 * and blue from 1 to 0 over lightFadeSeconds, which hands control back to the other modifier's
 * finish handler.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class AlphaPulseReverseModifier extends AlphaModifier {
	final SirenScene4 scene;

	AlphaPulseReverseModifier(SirenScene4 scene1) {
		super(0, 0, 0);
		scene = scene1;
	}

	protected final void onModifierFinished(IEntity object) {
		super.onModifierFinished(object);
		// When sirenOn is cleared, no new fade is registered, so the alternation stops after the
		// current fade.
		if (!scene.sirenOn)
			return;
		scene.redLightSprite.unregisterEntityModifier(scene.redPulse);
		scene.redPulse.reset(scene.lightFadeSeconds, 0, 1);
		scene.redLightSprite.registerEntityModifier(scene.redPulse);
		scene.blueLightSprite.unregisterEntityModifier(scene.bluePulseReverse);
		scene.bluePulseReverse.reset(scene.lightFadeSeconds, 1, 0);
		scene.blueLightSprite.registerEntityModifier(scene.bluePulseReverse);
	}

	protected final void onModifierStarted(IEntity object) {
		super.onModifierStarted(object);
	}
}
