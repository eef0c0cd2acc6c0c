package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

/**
 * Built with zero duration and alpha. The real values come from reset() calls.
 */
final class ButtonFadeInModifier extends AlphaModifier {

    final SirenScene4 scene;

    ButtonFadeInModifier(SirenScene4 scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity arg0) {
        super.onModifierFinished(arg0);
        // When sirenOn is false the loop stops. Otherwise ditheredSpriteE fades from 1 to 0 again, and
        // blueBottomFadeOut is unregistered first so it is never attached twice.
        if (this.scene.sirenOn) {
            this.scene.ditheredSpriteE.unregisterEntityModifier(this.scene.blueBottomFadeOut);
            this.scene.blueBottomFadeOut.reset(this.scene.glowFadeSeconds, 1.0f, 0.0f);
            this.scene.ditheredSpriteE.registerEntityModifier(this.scene.blueBottomFadeOut);
        }
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
