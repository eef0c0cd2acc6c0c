package com.privanex.policesiren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Credits icon of the main menu's icon row. It consumes touches like its neighbours and opens
 * nothing.
 */
final class CreditsButton extends Sprite {

    CreditsButton(MenuScene owner, TextureRegion tr, VertexBufferObjectManager vbom) {
        super(0.0f, 0.0f, tr, vbom);
    }

    @Override
    public final boolean onAreaTouched(TouchEvent te, float x, float y) {
        // Returning true marks the touch as handled, so the scene stops offering it to other touch
        // areas.
        return true;
    }
}
