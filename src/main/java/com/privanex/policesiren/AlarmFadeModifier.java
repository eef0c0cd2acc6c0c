/*
 * Alpha modifier owned by a SirenScene4 whose finish callback keeps blueMiddleFadeIn running on
 * ditheredSpriteD. Unregistering before reset and registering again puts the modifier back on the
 * sprite, so each completed fade starts a new one at once.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class AlarmFadeModifier extends AlphaModifier {
    final SirenScene4 owner;

    AlarmFadeModifier(SirenScene4 owner) {
        // Duration and alpha range start at zero; reset replaces them with real values.
        super(0.0f, 0.0f, 0.0f);
        this.owner = owner;
    }

    @Override
    protected void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
    }

    /**
     * Restarts unconditionally, so the 0-to-1 fade repeats forever with no sirenOn check, unlike
     * AlarmBlinkModifier.
     */
    @Override
    protected void onModifierFinished(IEntity pItem) {
        super.onModifierFinished(pItem);
        owner.ditheredSpriteD.unregisterEntityModifier(owner.blueMiddleFadeIn);
        owner.blueMiddleFadeIn.reset(owner.glowFadeSeconds, 0.0f, 1.0f);
        owner.ditheredSpriteD.registerEntityModifier(owner.blueMiddleFadeIn);
    }
}
