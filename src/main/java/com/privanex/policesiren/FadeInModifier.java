/*
 * An AlphaModifier that, for type 0, drives the siren's alternating glow. When a fade-in ends
 * while the siren is on, it starts the opposite fade on both sprites of a SirenScene6, and
 * FadeOutModifier does the reverse, so the two modifiers pass control back and forth until sirenOn
 * goes false. Other types only run the base behaviour.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class FadeInModifier extends AlphaModifier {
	public final int type;
	final SirenScene5 scene;

	public FadeInModifier(SirenScene5 scene, int type) {
		// Duration and alpha values are placeholders; a caller must reset() this modifier with
		// real values before registering it.
		super(0, 0, 0);
		this.type = type;
		this.scene = scene;
	}

	protected final void applyFade(IEntity object) {
		switch (type) {
			case 0:
				// For type 0 the scene must be a SirenScene6, or this cast throws
				// ClassCastException.
				SirenScene6 scene6 = (SirenScene6)scene;
				super.onModifierFinished(object);
				if (scene6.sirenOn) {
					// Unregistering before the reset keeps the same modifier from being attached
					// to the sprite twice.
					scene6.topSprite.unregisterEntityModifier(scene6.topFadeOut);
					// With the 0.15 s fadeDuration, the top glow falls from 1 to 0 while the
					// bottom rises from 0 to 1, so each full swap cycle takes 0.3 s.
					scene6.topFadeOut.reset(scene6.fadeDuration, 1, 0);
					scene6.topSprite.registerEntityModifier(scene6.topFadeOut);
					scene6.bottomSprite.unregisterEntityModifier(scene6.bottomFadeOut);
					scene6.bottomFadeOut.reset(scene6.fadeDuration, 0, 1);
					scene6.bottomSprite.registerEntityModifier(scene6.bottomFadeOut);

				}
				
				break;
			default:
				super.onModifierFinished(object);
				return;
		}
	}

	@Override
	protected final void onModifierFinished(IEntity object) {
		switch (type) {
			case 0:
				applyFade((IEntity)object);
				return;
			default:
				applyFade((IEntity)object);
				return;
		}
	}

	@Override
	protected final void onModifierStarted(IEntity object) {
		switch (type) {
			case 0:
				IEntity entity = (IEntity)object;
				switch (type) {
					case 0:
						
						super.onModifierStarted(entity);
						break;
					default:
						super.onModifierStarted(entity);
						break;
				}
				
				return;
			default:
				IEntity defaultEntity = (IEntity)object;
				switch (type) {
					case 0:
						super.onModifierStarted(defaultEntity);
						break;
					default:
						super.onModifierStarted(defaultEntity);
						break;
				}
				
		}
	}
}
