/*
 * An alpha modifier tied to SirenScene4 whose start and finish callbacks only call the parent. It
 * adds no behaviour beyond AlphaModifier and is built with zero duration and a zero alpha range.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class IdleAlphaModifier extends AlphaModifier {

    final SirenScene4 scene;

    IdleAlphaModifier(SirenScene4 scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity arg0) {
        super.onModifierFinished(arg0);
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
