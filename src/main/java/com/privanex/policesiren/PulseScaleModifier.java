/*
 * ScaleModifier built with all-zero values; its finish hook re-arms the scene's swipeHintGrow and
 * registers it on swipeHint, chaining the next pulse.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * Restarts the swipe hint's pulse each time it finishes, so the pulse loops.
 */
final class PulseScaleModifier extends ScaleModifier {
    final MainMenuScene scene;

    PulseScaleModifier(MainMenuScene mainMenuScene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = mainMenuScene;
    }

    @Override
    protected final void onModifierFinished(IEntity iEntity) {
        // Re-armed the same way on every call: 0.5 s, scaling both x and y from 1.1 to 1.3.
        this.scene.swipeHintGrow.reset(0.5f, 1.1f, 1.3f, 1.1f, 1.3f);
        this.scene.swipeHint.registerEntityModifier(this.scene.swipeHintGrow);
        super.onModifierFinished(iEntity);
    }

    @Override
    protected final void onModifierStarted(IEntity iEntity) {
        super.onModifierStarted(iEntity);
    }
}
