package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class TimedFadeOutModifier extends AlphaModifier {

    final SirenScene scene;

    TimedFadeOutModifier(SirenScene scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity arg0) {
        super.onModifierFinished(arg0);
        // Restarts without checking flashing. sprite5 is also driven by modifier7 in
        // HintFadeInModifier.
        this.scene.sprite5.unregisterEntityModifier(this.scene.modifier6);
        this.scene.modifier6.reset(this.scene.duration, 0.0f, 1.0f);
        this.scene.sprite5.registerEntityModifier(this.scene.modifier6);
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
