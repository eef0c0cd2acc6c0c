package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class AlarmBlinkModifier extends AlphaModifier {
    final SirenScene4 owner;

    AlarmBlinkModifier(SirenScene4 scene4) {
        // Zero values are placeholders; each run sets the real duration and alpha through reset.
        super(0.0f, 0.0f, 0.0f);
        owner = scene4;
    }

    @Override
    protected void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
    }

    @Override
    protected void onModifierFinished(IEntity pItem) {
        super.onModifierFinished(pItem);
        SirenScene4 scene4 = owner;
        // Re-arms a 1-to-0 fade for as long as sirenOn is true; when it is false, the blink stops
        // after this run.
        if (scene4.sirenOn) {
            scene4.ditheredSpriteC.unregisterEntityModifier(scene4.blueTopFadeOut);
            scene4.blueTopFadeOut.reset(scene4.glowFadeSeconds, 1.0f, 0.0f);
            scene4.ditheredSpriteC.registerEntityModifier(scene4.blueTopFadeOut);
        }
    }
}
