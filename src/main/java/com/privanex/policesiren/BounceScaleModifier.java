/*
 * A zero-duration scale modifier used as a trigger: when it finishes it rewinds the scene's shared
 * touchModifier and attaches it to lightSprite again, restarting the pulse.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class BounceScaleModifier extends ScaleModifier {
    final SirenScene5 controls;

    BounceScaleModifier(SirenScene5 controls) {
        super(0, 0, 0);
        this.controls = controls;
    }

    @Override
    protected void onModifierFinished(IEntity object) {
        //restart the pulse on the light
        ScaleModifier scale = this.controls.touchModifier;
        // Arguments are duration, then from and to for X and for Y: a 0.5 s scale from 1 down to
        // 0.8 on both axes.
        scale.reset(0.5f, 1f, 0.8f, 1f, 0.8f);

        this.controls.lightSprite.registerEntityModifier(scale);

        super.onModifierFinished(object);
    }

    @Override
    protected void onModifierStarted(IEntity object) {
        super.onModifierStarted(object);
    }


}
