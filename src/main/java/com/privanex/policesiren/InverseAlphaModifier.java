/*
 * Mirror of AlphaFlipModifier: when this fade ends while sirenOn is true, it restarts redFadeIn (0
 * to 1) and blueFadeOut (1 to 0) over fadeDuration, so the two lights keep alternating.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class InverseAlphaModifier extends AlphaModifier {
	final AlarmScene owner;
	InverseAlphaModifier(AlarmScene owner) {
		// Built with zero duration and zero alphas; the working values are set by reset before
		// each run.
		super(0f,0f,0f);
		this.owner=owner;
	}

	@Override
	protected void onModifierFinished(IEntity pItem){
		super.onModifierFinished((IEntity)pItem);
		if (owner.sirenOn) {
			// Each modifier is unregistered before reset and register, so the sprite holds it only
			// once.
			owner.redSprite.unregisterEntityModifier(owner.redFadeIn);
			owner.redFadeIn.reset(owner.fadeDuration,0f,1f);
			owner.redSprite.registerEntityModifier(owner.redFadeIn);
			owner.blueSprite.unregisterEntityModifier(owner.blueFadeOut);
			owner.blueFadeOut.reset(owner.fadeDuration,1f,0f);
			owner.blueSprite.registerEntityModifier(owner.blueFadeOut);
		}
	}
	@Override
	protected void onModifierStarted(IEntity pItem){
		super.onModifierStarted((IEntity)pItem);
	}
}
