/*
 * ColorModifier built with all-zero values and used as SirenScene's leftStop. When it finishes
 * while the siren is on, it restarts both panels' flash modifiers with the scene's
 * modifierDuration. Each flash runs between the two panel colors set in SirenScene's constructor.
 */
package com.privanex.policesiren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ColorModifier;

final class SirenColorModifier extends ColorModifier {
    final SirenScene scene;

    SirenColorModifier(SirenScene sirenScene) {
        super(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        this.scene = sirenScene;
    }

    @Override
    protected final void onModifierFinished(IEntity iEntity) {
        super.onModifierFinished(iEntity);
        // When the siren is off, finishing does nothing, so the flashing stops.
        if (this.scene.sirenOn) {
            // Unregistering before reset and re-register keeps each modifier attached to its panel
            // at most once.
            this.scene.leftPanel.unregisterEntityModifier(this.scene.leftFlash);
            this.scene.leftFlash.reset(this.scene.modifierDuration, MainActivity.parseHexComponent("00"), MainActivity.parseHexComponent("ff"), MainActivity.parseHexComponent("60"), MainActivity.parseHexComponent("0c"), MainActivity.parseHexComponent("ff"), MainActivity.parseHexComponent("23"));
            this.scene.leftPanel.registerEntityModifier(this.scene.leftFlash);
            this.scene.rightPanel.unregisterEntityModifier(this.scene.rightFlash);
            this.scene.rightFlash.reset(this.scene.modifierDuration, MainActivity.parseHexComponent("ff"), MainActivity.parseHexComponent("00"), MainActivity.parseHexComponent("0c"), MainActivity.parseHexComponent("60"), MainActivity.parseHexComponent("23"), MainActivity.parseHexComponent("ff"));
            this.scene.rightPanel.registerEntityModifier(this.scene.rightFlash);
        }
    }

    @Override
    protected final void onModifierStarted(IEntity iEntity) {
        super.onModifierStarted(iEntity);
    }
}
