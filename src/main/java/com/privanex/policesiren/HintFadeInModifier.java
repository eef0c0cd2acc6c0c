/*
 * An alpha modifier for SirenScene4. When its fade finishes while the siren is on, it rewinds
 * redTopFadeOut so ditheredSprite4 fades out again over glowFadeSeconds.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class HintFadeInModifier extends AlphaModifier {

    final SirenScene4 scene;

    HintFadeInModifier(SirenScene4 scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity arg0) {
        super.onModifierFinished(arg0);
        // Fades ditheredSprite4 from 1 to 0 only while sirenOn. TimedFadeOutModifier drives the same
        // sprite through redTopFadeIn.
        if (this.scene.sirenOn) {
            this.scene.ditheredSprite4.unregisterEntityModifier(this.scene.redTopFadeOut);
            // The same redTopFadeOut object is reset and reused each cycle. Unregistering it just
            // before keeps it attached to ditheredSprite4 only once.
            this.scene.redTopFadeOut.reset(scene.glowFadeSeconds, 1.0f, 0.0f);
            this.scene.ditheredSprite4.registerEntityModifier(this.scene.redTopFadeOut);
        }
    }

    @Override
    protected void onModifierStarted(IEntity arg0) {
        super.onModifierStarted(arg0);
    }
}
