package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class DualFadeModifier extends AlphaModifier {

    final SirenScene scene;

    DualFadeModifier(SirenScene scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity arg0) {
        super.onModifierFinished(arg0);
        // Restarts two opposite fades over the same duration, sprite4 from 1 to 0 and sprite3 from
        // 0 to 1. Each one is unregistered before reset so it is never attached twice.
        if (this.scene.flashing) {
            this.scene.sprite4.unregisterEntityModifier(this.scene.modifier4);
            this.scene.modifier4.reset(this.scene.duration, 1.0f, 0.0f);
            this.scene.sprite4.registerEntityModifier(this.scene.modifier4);
            this.scene.sprite3.unregisterEntityModifier(this.scene.modifier5);
            this.scene.modifier5.reset(this.scene.duration, 0.0f, 1.0f);
            this.scene.sprite3.registerEntityModifier(this.scene.modifier5);
        }
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
