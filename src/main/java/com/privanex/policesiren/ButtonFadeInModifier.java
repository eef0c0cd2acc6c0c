package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

/**
 * Built with zero duration and alpha. The real values come from reset() calls.
 */
final class ButtonFadeInModifier extends AlphaModifier {

    final SirenScene scene;

    ButtonFadeInModifier(SirenScene scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity arg0) {
        super.onModifierFinished(arg0);
        // When flashing is false the loop stops. Otherwise sprite1 fades from 1 to 0 again, and it
        // is unregistered first so it is never attached twice.
        if (this.scene.flashing) {
            this.scene.sprite1.unregisterEntityModifier(this.scene.modifier1);
            this.scene.modifier1.reset(this.scene.duration, 1.0f, 0.0f);
            this.scene.sprite1.registerEntityModifier(this.scene.modifier1);
        }
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
