/*
 * A MoveModifier with placeholder all-ones values and a cubic ease-out. When it finishes, it hides
 * its AlignedText and stops the engine from updating it.
 */
package com.privanex.policesiren;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class HideOnFinishMoveModifier extends MoveModifier {
	final AlignedText text;

	HideOnFinishMoveModifier(AlignedText text, EaseCubicOut easeCubicOut) {
		super(1, 1, 1, 1, 1, easeCubicOut);
		this.text = text;
	}
	
	@Override
	protected final void onModifierFinished(IEntity object) {
		IEntity iEntity = (IEntity)object;
		Entity entity = text;
		// setIgnoreUpdate(true) stops the hidden text's own modifiers and update handlers from
		// running until it is enabled again.
		entity.setVisible(false);
		entity.setIgnoreUpdate(true);
		super.onModifierFinished(iEntity);
	}

	@Override
	protected final void onModifierStarted(IEntity object) {
		super.onModifierStarted((IEntity)object);
	}
}
