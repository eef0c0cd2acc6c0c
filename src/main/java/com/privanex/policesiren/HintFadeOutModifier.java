package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class HintFadeOutModifier extends AlphaModifier {

    final SirenScene scene;

    HintFadeOutModifier(SirenScene scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity arg0) {
        super.onModifierFinished(arg0);
        // Restarts without checking flashing. DualFadeModifier also drives sprite4, through
        // modifier4.
        this.scene.sprite4.unregisterEntityModifier(this.scene.modifier8);
        this.scene.modifier8.reset(this.scene.duration, 0.0f, 1.0f);
        this.scene.sprite4.registerEntityModifier(this.scene.modifier8);
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
