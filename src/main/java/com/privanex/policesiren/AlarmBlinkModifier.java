package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class AlarmBlinkModifier extends AlphaModifier {
    final SirenScene4 owner;

    AlarmBlinkModifier(SirenScene4 owner) {
        // Zero values are placeholders; each run sets the real duration and alpha through reset.
        super(0.0f, 0.0f, 0.0f);
        this.owner = owner;
    }

    @Override
    protected void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
    }

    @Override
    protected void onModifierFinished(IEntity pItem) {
        super.onModifierFinished(pItem);
        // Re-arms a 1-to-0 fade for as long as sirenOn is true; when it is false, the blink stops
        // after this run.
        if (owner.sirenOn) {
            owner.ditheredSpriteC.unregisterEntityModifier(owner.blueTopFadeOut);
            owner.blueTopFadeOut.reset(owner.glowFadeSeconds, 1.0f, 0.0f);
            owner.ditheredSpriteC.registerEntityModifier(owner.blueTopFadeOut);
        }
    }
}
