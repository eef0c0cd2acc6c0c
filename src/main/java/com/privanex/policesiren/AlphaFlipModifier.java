package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

/**
 * Finishing this fade starts the opposite cross-fade, with red fading out and blue fading in.
 * Together with InverseAlphaModifier this alternates the two lights for as long as sirenOn is
 * true.
 */
final class AlphaFlipModifier extends AlphaModifier {
	final AlarmScene owner;
	AlphaFlipModifier(AlarmScene owner) {
		super(0f,0f,0f);
		this.owner=owner;
	}

	@Override
	protected void onModifierFinished(IEntity pItem){
		super.onModifierFinished((IEntity)pItem);
		if (owner.sirenOn) {
			// The modifier is unregistered before reset so it is never registered twice on the
			// same sprite.
			owner.redSprite.unregisterEntityModifier(owner.redFadeOut);
			owner.redFadeOut.reset(owner.fadeDuration,1f,0f);
			owner.redSprite.registerEntityModifier(owner.redFadeOut);
			owner.blueSprite.unregisterEntityModifier(owner.blueFadeIn);
			owner.blueFadeIn.reset(owner.fadeDuration,0f,1f);
			owner.blueSprite.registerEntityModifier(owner.blueFadeIn);
		}
	}
	@Override
	protected void onModifierStarted(IEntity pItem){
		super.onModifierStarted((IEntity)pItem);
	}
}
