/*
 * A scale modifier that restarts a pulse each time it finishes, so the scaling repeats on its own.
 * In mode 0, target is cast to SirenScene5 and lightBounce is replayed on lightSprite. Any other
 * mode casts target to SirenButton and replays dialogEffect on lampLit.
 */
package com.privanex.policesiren;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PulseModifier  extends ScaleModifier {
	public final int mode;
	final Entity target;
	final Object payload;
	public PulseModifier(Entity target, Object payload,int mode) {
		super(0f,0f,0f);
		this.mode=mode;
		this.target=target;
		this.payload=payload;
	}
	/**
	 * Resets and re-registers the pulse first, then runs the base finish handler.
	 */
	protected void restartPulse(IEntity entity) {
		switch (mode) {
		case 0:
			SirenScene5 scene=(SirenScene5)target;
			// Re-registers the flash pulse (scale 0.8 to 1.0), so the pulse keeps looping.
			scene.lightBounce.reset(0.5f, 0.8f, 1, 0.8f, 1);
			scene.lightSprite.registerEntityModifier(scene.lightBounce);
			super.onModifierFinished(entity);
			break;
		default:
			SirenButton button=(SirenButton)target;
			// Scales from 1.0 down to 0.8 over half a second, the reverse of the mode 0 pulse.
			button.dialogEffect.reset(0.5f, 1f, 0.8f, 1f, 0.8f);
			button.lampLit.registerEntityModifier(button.dialogEffect);
			super.onModifierFinished(entity);
		}
	}
	@Override
	protected void onModifierFinished(IEntity pItem) {
		// Every mode ends up in restartPulse.
		switch(mode) {
		case 0:
			
				restartPulse(pItem);
			break;
		default:
			restartPulse(pItem);
		}
	}
	@Override
	protected void onModifierStarted(IEntity pItem){
		// Every branch only calls the base start handler.
		switch(mode) {
		case 0:
			switch (mode) {
			case 0:
				super.onModifierStarted(pItem);
				break;
			default:
				super.onModifierStarted(pItem);
			}
			break;
		default:
			switch (mode) {
			case 0:
				super.onModifierStarted(pItem);
				break;
			default:
				super.onModifierStarted(pItem);
			}
		}
	}
}
