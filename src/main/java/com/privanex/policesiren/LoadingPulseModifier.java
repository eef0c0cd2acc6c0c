/*
 * A scale modifier that acts as a trigger: when it finishes, it resets the button's buttonEffect
 * with new parameters and registers it again on the lit lamp sprite.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class LoadingPulseModifier extends ScaleModifier {
    final SirenButton button;
    final MainMenuScene owner;

    LoadingPulseModifier(SirenButton button, MainMenuScene menuScene) {
        // A duration of zero and scales of zero make it finish at once, so only its
        // onModifierFinished hook matters.
        super(0.0F, 0.0F, 0.0F);
        this.button = button;
        this.owner = menuScene;
    }

    protected void onModifierFinished(IEntity item) {
        this.button.buttonEffect.reset(0.5F, 0.8F, 1.0F, 0.8F, 1.0F);
        this.button.lampLit.registerEntityModifier(this.button.buttonEffect);
        super.onModifierFinished(item);
    }

    protected void onModifierStarted(IEntity item) {
        super.onModifierStarted(item);
    }
}
