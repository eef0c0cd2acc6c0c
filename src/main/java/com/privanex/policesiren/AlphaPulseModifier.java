/*
 * Keeps the two siren lights alternating. When this fade ends while sirenOn holds, it restarts the
 * red sprite's fade from 1 to 0 and the blue sprite's from 0 to 1, each over lightFadeSeconds.
 * AlphaPulseReverseModifier then starts the opposite pair.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class AlphaPulseModifier extends AlphaModifier {
	final SirenScene4 scene;

	AlphaPulseModifier(SirenScene4 scene1) {
		super(0, 0, 0);
		scene = scene1;
	}

	protected final void onModifierFinished(IEntity object) {
		super.onModifierFinished(object);
		// Once sirenOn is false the chain stops here, and each sprite keeps its last alpha.
		if (!scene.sirenOn)
			return;
		// Each modifier is unregistered before it is reset and registered again, so a sprite never
		// holds the same modifier twice.
		scene.redLightSprite.unregisterEntityModifier(scene.redPulseReverse);
		scene.redPulseReverse.reset(scene.lightFadeSeconds, 1, 0);
		scene.redLightSprite.registerEntityModifier(scene.redPulseReverse);
		scene.blueLightSprite.unregisterEntityModifier(scene.bluePulse);
		scene.bluePulse.reset(scene.lightFadeSeconds, 0, 1);
		scene.blueLightSprite.registerEntityModifier(scene.bluePulse);
	}

	protected final void onModifierStarted(IEntity object) {
		super.onModifierStarted(object);
	}
}
