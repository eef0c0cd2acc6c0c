package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class AlarmFadeModifier extends AlphaModifier {
    final SirenScene4 owner;

    AlarmFadeModifier(SirenScene4 scene4) {
        super(0.0f, 0.0f, 0.0f);
        owner = scene4;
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
        SirenScene4 scene4 = owner;
        scene4.ditheredSpriteD.unregisterEntityModifier(scene4.blueMiddleFadeIn);
        scene4.blueMiddleFadeIn.reset(scene4.glowFadeSeconds, 0.0f, 1.0f);
        scene4.ditheredSpriteD.registerEntityModifier(scene4.blueMiddleFadeIn);
    }
}
