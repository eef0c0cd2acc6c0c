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
            this.scene.ditherSprite2.unregisterEntityModifier(this.scene.redBottomFadeOut);
            this.scene.redBottomFadeOut.reset(this.scene.glowFadeSeconds, 1.0f, 0.0f);
            this.scene.ditherSprite2.registerEntityModifier(this.scene.redBottomFadeOut);
            this.scene.ditherSprite.unregisterEntityModifier(this.scene.redMiddleFadeIn);
            this.scene.redMiddleFadeIn.reset(this.scene.glowFadeSeconds, 0.0f, 1.0f);
            this.scene.ditherSprite.registerEntityModifier(this.scene.redMiddleFadeIn);
        }
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
