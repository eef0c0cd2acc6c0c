package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class ButtonFadeOutModifier extends AlphaModifier {

    final SirenScene scene;

    ButtonFadeOutModifier(SirenScene scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity arg0) {
        super.onModifierFinished(arg0);
        // Unlike the fade-in modifiers, this ignores scene.flashing. Each time it finishes, it
        // restarts sprite2's 0 to 1 fade.
        this.scene.sprite2.unregisterEntityModifier(this.scene.modifier2);
        this.scene.modifier2.reset(this.scene.duration, 0.0f, 1.0f);
        this.scene.sprite2.registerEntityModifier(this.scene.modifier2);
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
