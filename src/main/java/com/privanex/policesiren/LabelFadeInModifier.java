package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class LabelFadeInModifier extends AlphaModifier {

    final SirenScene scene;

    LabelFadeInModifier(SirenScene scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity arg0) {
        super.onModifierFinished(arg0);
        // Same restart as ButtonFadeInModifier, for sprite3 and modifier3. It stops once flashing
        // is false, leaving sprite3 faded out.
        if (this.scene.flashing) {
            this.scene.sprite3.unregisterEntityModifier(this.scene.modifier3);
            this.scene.modifier3.reset(this.scene.duration, 1.0f, 0.0f);
            this.scene.sprite3.registerEntityModifier(this.scene.modifier3);
        }
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
