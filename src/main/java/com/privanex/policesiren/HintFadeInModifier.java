package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class HintFadeInModifier extends AlphaModifier {

    final SirenScene scene;

    HintFadeInModifier(SirenScene scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity arg0) {
        super.onModifierFinished(arg0);
        // Fades sprite5 from 1 to 0 only while flashing. TimedFadeOutModifier drives the same
        // sprite through modifier6.
        if (this.scene.flashing) {
            this.scene.sprite5.unregisterEntityModifier(this.scene.modifier7);
            this.scene.modifier7.reset(scene.duration, 1.0f, 0.0f);
            this.scene.sprite5.registerEntityModifier(this.scene.modifier7);
        }
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
