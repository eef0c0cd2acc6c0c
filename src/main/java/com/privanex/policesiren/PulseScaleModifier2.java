/*
 * A zero-duration scale modifier used as a trigger: when it finishes, it resets the menu's
 * moreGamesPulse to a 0.5 s scale from 0.72 to 0.8 and registers it on the MORE GAMES button
 * again.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PulseScaleModifier2 extends ScaleModifier {
    final MenuScene scene;

    PulseScaleModifier2(MenuScene scene) {
        super(0, 0, 0);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity object) {
        this.scene.moreGamesPulse.reset(0.5f, 0.72f, 0.8f, 0.72f, 0.8f);
        this.scene.moreGamesButton.registerEntityModifier(this.scene.moreGamesPulse);

        super.onModifierFinished(object);
    }

    @Override
    protected void onModifierStarted(IEntity object) {
        super.onModifierStarted(object);
    }


}
