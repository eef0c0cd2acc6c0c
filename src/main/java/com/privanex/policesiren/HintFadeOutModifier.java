/*
 * An alpha modifier for SirenScene4 that, whenever its fade finishes, rewinds redBottomFadeIn so
 * ditherSprite2 fades from 0 to 1 over glowFadeSeconds.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class HintFadeOutModifier extends AlphaModifier {

    final SirenScene4 scene;

    HintFadeOutModifier(SirenScene4 scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity arg0) {
        super.onModifierFinished(arg0);
        // Restarts without checking sirenOn. DualFadeModifier also drives ditherSprite2, through
        // redBottomFadeOut.
        this.scene.ditherSprite2.unregisterEntityModifier(this.scene.redBottomFadeIn);
        // Unregistering first keeps the reused redBottomFadeIn attached to ditherSprite2 at most
        // once when it is registered again below.
        this.scene.redBottomFadeIn.reset(this.scene.glowFadeSeconds, 0.0f, 1.0f);
        this.scene.ditherSprite2.registerEntityModifier(this.scene.redBottomFadeIn);
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
