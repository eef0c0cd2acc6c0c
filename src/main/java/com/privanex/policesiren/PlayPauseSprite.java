/*
 * Fixed 60 by 60 button at x=220 on the siren screen. It toggles the siren on each touch down,
 * calling startSiren when sirenOn is false and stopSiren otherwise. Move and up events are
 * consumed with no effect.
 */
package com.privanex.policesiren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PlayPauseSprite extends Sprite {
    final SirenScene5 controls;

    PlayPauseSprite(SirenScene5 controls, float y, TextureRegion textureRegion, VertexBufferObjectManager vbo) {
        super(220, y, 60, 60, textureRegion, vbo);
        this.controls = controls;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        if (event.isActionDown()) {
            // toggle siren
            if (!this.controls.sirenOn) {
                this.controls.startSiren();
            } else {
                this.controls.stopSiren();
            }
        }

        return true;
    }
}
