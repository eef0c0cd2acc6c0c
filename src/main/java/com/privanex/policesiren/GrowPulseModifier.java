/*
 * Chains the play button's pulse. When this modifier finishes, it re-arms menu.playPulse and
 * registers it on playButton, so the button scales up again.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

// When finished, restarts the grow pulse (0.9 → 1.0 over 0.5s) on the
// play button.
final class GrowPulseModifier extends ScaleModifier {
    final MenuScene owner;

    GrowPulseModifier(MenuScene menu) {
        super(0.0f, 0.0f, 0.0f);
        this.owner = menu;
    }

    @Override
    protected final void onModifierFinished(IEntity entity) {
        MenuScene menu = this.owner;
        // The arguments are duration, then from and to scale for X and for Y: 0.5 s, 0.9→1.0 on
        // both axes.
        menu.playPulse.reset(0.5f, 0.9f, 1.0f, 0.9f, 1.0f);
        menu.playButton.registerEntityModifier(menu.playPulse);
        super.onModifierFinished(entity);
    }

    @Override
    protected final void onModifierStarted(IEntity entity) {
        super.onModifierStarted(entity);
    }
}
