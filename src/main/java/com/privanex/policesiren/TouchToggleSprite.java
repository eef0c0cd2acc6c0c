/*
 * A fixed-size button bound to SirenScene5 that flips MainActivity.vibrationEnabled on each press.
 * Its colour mirrors the flag, and the vibrator is stopped or restarted to match.
 */
package com.privanex.policesiren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// 60×60 sprite that toggles vibration on tap: grey when disabled, white when
// enabled (restarting the vibration pattern if the siren is on); the new
// state is saved via MainActivity.savePreferences.
final class TouchToggleSprite extends Sprite {
    final SirenScene5 scene;

    TouchToggleSprite(SirenScene5 scene, float y, TextureRegion region, VertexBufferObjectManager vbom) {
        // x is fixed at 150 and the size at 60×60; only y comes from the caller.
        super(150.0f, y, 60.0f, 60.0f, region, vbom);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        // Only the press reacts, so one tap toggles once rather than again on move or release.
        if (event.isActionDown()) {
            if (this.scene.mainActivity.vibrationEnabled) {
                this.scene.mainActivity.vibrationEnabled = false;
                try {
                    this.scene.mainActivity.vibrator.cancel();
                } catch (Exception e) {
                }
                setColor(0.5f, 0.5f, 0.5f);
            } else {
                this.scene.mainActivity.vibrationEnabled = true;
                setColor(1.0f, 1.0f, 1.0f);
                if (this.scene.sirenOn) {
                    try {
                        // Repeat index 0 makes Android loop the pattern from its start until
                        // cancel is called.
                        this.scene.mainActivity.vibrator.vibrate(this.scene.vibratePattern, 0);
                    } catch (Exception e) {
                    }
                }
            }
            this.scene.mainActivity.savePreferences();
        }
        // Returns true for every action, so this sprite consumes all its touch events.
        return true;
    }
}
