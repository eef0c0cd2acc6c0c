/*
 * An alpha modifier for SirenScene4 that, when its own fade ends, restarts the scene's
 * blueBottomFadeIn on ditheredSpriteE for glowFadeSeconds. It is built with zero duration and a
 * zero alpha range until it is reset.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class ButtonFadeOutModifier extends AlphaModifier {

    final SirenScene4 scene;

    ButtonFadeOutModifier(SirenScene4 scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity arg0) {
        super.onModifierFinished(arg0);
        // Unlike the fade-in modifiers, this ignores scene.sirenOn. Each time it finishes, it
        // restarts ditheredSpriteE's 0 to 1 fade.
        this.scene.ditheredSpriteE.unregisterEntityModifier(this.scene.blueBottomFadeIn);
        // reset rewinds the same blueBottomFadeIn object with a new duration and alpha range, so
        // one instance serves every cycle instead of a new modifier each time.
        this.scene.blueBottomFadeIn.reset(this.scene.glowFadeSeconds, 0.0f, 1.0f);
        this.scene.ditheredSpriteE.registerEntityModifier(this.scene.blueBottomFadeIn);
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
