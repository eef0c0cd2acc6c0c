/*
 * Color modifier whose finish callback restarts both siren panels' color animations while the
 * scene's `sirenOn` flag is set. The panels keep alternating until `sirenOn` is false, after which
 * nothing is restarted.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ColorModifier;

final class ColorCycleModifier extends ColorModifier {
    final SirenScene scene;
    ColorCycleModifier(SirenScene scene) {
        // All spans start at zero. Real durations and colors come only from the `reset` calls made
        // on the panel modifiers.
        super(0, 0, 0, 0, 0, 0, 0);
        this.scene = scene;
    }

    @Override
    protected void onModifierFinished(final IEntity pItem) {
        super.onModifierFinished(pItem);
        if (scene.sirenOn) {
            // Each panel's modifier is unregistered before reset and registered again after. This
            // restarts it from the beginning rather than adding it twice.
            scene.leftPanel.unregisterEntityModifier(scene.leftStop);
            scene.leftStop.reset(scene.modifierDuration, MainActivity.parseHexComponent("ff"),MainActivity.parseHexComponent("00"),MainActivity.parseHexComponent("0c"), MainActivity.parseHexComponent("60"),MainActivity.parseHexComponent("23"),MainActivity.parseHexComponent("ff"));
            scene.leftPanel.registerEntityModifier(scene.leftStop);
            scene.rightPanel.unregisterEntityModifier(scene.rightStop);
            // The right panel gets the same component pairs as the left with from and to swapped,
            // so the two panels run in opposite directions.
            scene.rightStop.reset(scene.modifierDuration, MainActivity.parseHexComponent("00"),MainActivity.parseHexComponent("ff"),MainActivity.parseHexComponent("60"),MainActivity.parseHexComponent("0c"), MainActivity.parseHexComponent("ff"),MainActivity.parseHexComponent("23"));
            scene.rightPanel.registerEntityModifier(scene.rightStop);
        }
    }
    @Override
    protected void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
    }
}
