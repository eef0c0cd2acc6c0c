/*
 * Chains the play button's pulse. When this modifier finishes, it re-arms menu.playPulseEnd on
 * playButton, so the button scales back down.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

// When finished, restarts the shrink pulse (1.0 → 0.9 over 0.5s) on the
// play button.
final class ShrinkPulseModifier extends ScaleModifier {
    final MenuScene owner;

    ShrinkPulseModifier(MenuScene menu) {
        super(0.0f, 0.0f, 0.0f);
        this.owner = menu;
    }

    @Override
    protected final void onModifierFinished(IEntity entity) {
        MenuScene menu = this.owner;
        // The arguments are duration, then from and to scale for X and for Y: 0.5 s, 1.0→0.9 on
        // both axes.
        menu.playPulseEnd.reset(0.5f, 1.0f, 0.9f, 1.0f, 0.9f);
        menu.playButton.registerEntityModifier(menu.playPulseEnd);
        super.onModifierFinished(entity);
    }

    @Override
    protected final void onModifierStarted(IEntity entity) {
        super.onModifierStarted(entity);
    }
}
