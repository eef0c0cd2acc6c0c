package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class DualFadeModifier extends AlphaModifier {

    final SirenScene4 scene;

    DualFadeModifier(SirenScene4 scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity arg0) {
        super.onModifierFinished(arg0);
        // Restarts two opposite fades over the same duration, ditherSprite2 from 1 to 0 and
        // ditherSprite from 0 to 1. Each one is unregistered before reset so it is never attached twice.
        if (this.scene.sirenOn) {
            this.scene.ditherSprite2.unregisterEntityModifier(this.scene.alarmPulseH);
            this.scene.alarmPulseH.reset(this.scene.fadeOutSeconds, 1.0f, 0.0f);
            this.scene.ditherSprite2.registerEntityModifier(this.scene.alarmPulseH);
            this.scene.ditherSprite.unregisterEntityModifier(this.scene.alarmPulseE);
            this.scene.alarmPulseE.reset(this.scene.fadeOutSeconds, 0.0f, 1.0f);
            this.scene.ditherSprite.registerEntityModifier(this.scene.alarmPulseE);
        }
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
