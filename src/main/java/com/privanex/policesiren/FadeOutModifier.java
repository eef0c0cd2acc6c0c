/*
 * The mirror of FadeInModifier. For type 0, when a fade-out on a SirenScene6 ends while the siren
 * is on, it starts the top fade-in and the bottom fade-out. For every other type it works on a
 * SirenScene4 and starts that scene's blue middle fade-out and blue top fade-in. Each restart
 * follows the same steps (unregister, reset, register), and nothing is chained once sirenOn is
 * false.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class FadeOutModifier extends AlphaModifier {
	public final int type;
	final SirenScene5 scene;

	public FadeOutModifier(SirenScene5 scene, int type) {
		// The zero values are placeholders, so reset() must give a real duration and alphas before
		// this modifier is registered.
		super(0, 0, 0);
		this.type = type;
		this.scene = scene;
	}

	protected final void applyFade(IEntity object) {
		switch (type) {
			case 0:
				// Type 0 needs a SirenScene6 owner; any other owner makes this cast throw.
				SirenScene6 scene6 = (SirenScene6)scene;
				super.onModifierFinished(object);
				if (scene6.sirenOn) {
					scene6.topSprite.unregisterEntityModifier(scene6.topFadeIn);
					// Here the top sprite goes from 0 to 1 and the bottom from 1 to 0, the reverse
					// of what FadeInModifier starts, which closes the loop.
					scene6.topFadeIn.reset(scene6.fadeDuration, 0, 1);
					scene6.topSprite.registerEntityModifier(scene6.topFadeIn);
					scene6.bottomSprite.unregisterEntityModifier(scene6.bottomFadeIn);
					scene6.bottomFadeIn.reset(scene6.fadeDuration, 1, 0);
					scene6.bottomSprite.registerEntityModifier(scene6.bottomFadeIn);

				}
				
				return;
			default:
				// For other types SirenScene4's middle blue glow fades out and its top blue glow
				// fades in.
				SirenScene4 scene4 = (SirenScene4)scene;
				// The base finish handling runs first, so the modifier counts as finished before
				// it is re-armed below.
				super.onModifierFinished(object);
				if (scene4.sirenOn) {
					// The modifier is unregistered before its reset so a finished instance is not
					// left attached twice when it is registered again.
					scene4.ditheredSpriteD.unregisterEntityModifier(scene4.blueMiddleFadeOut);
					// Both blue fades take glowFadeSeconds, so the middle glow dims at the same
					// rate the top glow brightens.
					scene4.blueMiddleFadeOut.reset(scene4.glowFadeSeconds, 1, 0);
					scene4.ditheredSpriteD.registerEntityModifier(scene4.blueMiddleFadeOut);
					scene4.ditheredSpriteC.unregisterEntityModifier(scene4.blueTopFadeIn);
					scene4.blueTopFadeIn.reset(scene4.glowFadeSeconds, 0, 1);
					scene4.ditheredSpriteC.registerEntityModifier(scene4.blueTopFadeIn);

				}
				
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
