/*
 * A scale modifier built with zero duration and zero scales. When it finishes, it resets the main
 * menu's swipeHintShrink to 0.5 s, scaling 1.3 to 1.1 on both axes, and starts it on swipeHint.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ScaleInModifier extends ScaleModifier {
    final MainMenuScene scene;
    ScaleInModifier(MainMenuScene scene) {
        super(0, 0, 0);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(IEntity pItem) {
        scene.swipeHintShrink.reset(0.5f, 1.3f, 1.1f, 1.3f, 1.1f);
        scene.swipeHint.registerEntityModifier(scene.swipeHintShrink);
        super.onModifierFinished(pItem);
    }
    @Override
    protected void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
    }
}
