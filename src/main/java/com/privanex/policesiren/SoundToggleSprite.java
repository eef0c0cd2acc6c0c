package com.privanex.policesiren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Flash toggle fixed at x 80 with a 60 by 60 size. Grey means off and white means on.
 */
final class SoundToggleSprite extends Sprite {
    final SirenScene5 controls;

    SoundToggleSprite(SirenScene5 controls, float y, TextureRegion textureRegion, VertexBufferObjectManager vbo) {
        super(80, y, 60, 60, textureRegion, vbo);
        this.controls = controls;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        // Acts only on the down event, so one tap toggles once and move or up events are still
        // consumed.
        if (event.isActionDown()) {
            // toggle the option on or off
            if (this.controls.mainActivity.flashEnabled) {
                this.controls.mainActivity.flashEnabled = false;
                this.controls.sirenAlternate = false;
                // When the user turns flash off on a device that supports it, the torch is switched
                // off and sirenAlternate is cleared again.
                if (this.controls.mainActivity.flashSupported) {
                    this.controls.mainActivity.turnFlashOff();
                    this.controls.sirenAlternate = false;
                }
                this.setColor(0.5f, 0.5f, 0.5f);
            } else {
                this.controls.mainActivity.flashEnabled = true;
                this.setColor(1, 1, 1);
            }

            // Saves after either branch, so the stored setting follows every toggle.
            this.controls.mainActivity.savePreferences();

        }

        return true;
    }
}
