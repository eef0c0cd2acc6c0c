/*
 * An alpha modifier for SirenScene4 that, whenever its fade finishes, rewinds redTopFadeIn so
 * ditheredSprite4 fades from 0 to 1 over glowFadeSeconds.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class TimedFadeOutModifier extends AlphaModifier {

    final SirenScene4 scene;

    TimedFadeOutModifier(SirenScene4 scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity arg0) {
        super.onModifierFinished(arg0);
        // Restarts without checking sirenOn. ditheredSprite4 is also driven by redTopFadeOut in
        // HintFadeInModifier.
        this.scene.ditheredSprite4.unregisterEntityModifier(this.scene.redTopFadeIn);
        // Unregistering before reset keeps the reused redTopFadeIn attached to ditheredSprite4
        // only once when it is registered again.
        this.scene.redTopFadeIn.reset(this.scene.glowFadeSeconds, 0.0f, 1.0f);
        this.scene.ditheredSprite4.registerEntityModifier(this.scene.redTopFadeIn);
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
