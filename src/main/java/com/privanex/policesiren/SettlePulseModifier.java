package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

// When finished, restarts the pulse (0.8 → 0.72 over 0.5s) on the
// more-games button.
final class SettlePulseModifier extends ScaleModifier {
    final MenuScene owner;

    SettlePulseModifier(MenuScene menu) {
        super(0.0f, 0.0f, 0.0f);
        this.owner = menu;
    }

    @Override
    protected final void onModifierFinished(IEntity entity) {
        MenuScene menu = this.owner;
        // This re-arms pulseScale, scaling 0.8 → 0.72 over 0.5s, on the more-games button,
        // which keeps that button pulsing.
        menu.pulseScale.reset(0.5f, 0.8f, 0.72f, 0.8f, 0.72f);
        menu.moreGamesButton.registerEntityModifier(menu.pulseScale);
        super.onModifierFinished(entity);
    }

    @Override
    protected final void onModifierStarted(IEntity entity) {
        super.onModifierStarted(entity);
    }
}
