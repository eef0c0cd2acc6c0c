/*
 * An alpha modifier for SirenScene4. When its fade finishes it rewinds redMiddleFadeOut, so
 * ditherSprite fades from 1 to 0 over glowFadeSeconds.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class LabelFadeInModifier extends AlphaModifier {

    final SirenScene4 scene;

    LabelFadeInModifier(SirenScene4 scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity arg0) {
        super.onModifierFinished(arg0);
        // Same restart as ButtonFadeInModifier, for ditherSprite and redMiddleFadeOut. It stops once
        // sirenOn is false.
        if (this.scene.sirenOn) {
            this.scene.ditherSprite.unregisterEntityModifier(this.scene.redMiddleFadeOut);
            // ditherSprite is also restarted by DualFadeModifier, with redMiddleFadeIn going from
            // 0 to 1 over the same glowFadeSeconds.
            this.scene.redMiddleFadeOut.reset(this.scene.glowFadeSeconds, 1.0f, 0.0f);
            this.scene.ditherSprite.registerEntityModifier(this.scene.redMiddleFadeOut);
        }
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
