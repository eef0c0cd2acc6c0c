/*
 * A MoveModifier holding a reference to an AlignedText; its start and finish overrides only
 * forward to the base class, so it moves like a plain cubic ease-out MoveModifier.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class MoveModifier2 extends MoveModifier {
	final AlignedText text;

	MoveModifier2(AlignedText text, EaseCubicOut easeCubicOut) {
		// All-ones duration and coordinates are placeholders that reset() must replace before this
		// modifier does any useful movement.
		super(1, 1, 1, 1, 1, easeCubicOut);
		this.text = text;
	}

	@Override
	protected final void onModifierFinished(IEntity object) {
		super.onModifierFinished((IEntity)object);
	}

	@Override
	protected final void onModifierStarted(IEntity object) {
		super.onModifierStarted((IEntity)object);
	}
}
