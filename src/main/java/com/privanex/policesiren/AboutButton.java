/*
 * A menu sprite that opens the about and consent dialog. On touch-down it starts a
 * ConsentDialogThread, which posts ConsentDialogTask to the UI thread to build and show that
 * dialog.
 */
package com.privanex.policesiren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AboutButton extends Sprite {

    final MenuScene owner;

    AboutButton(MenuScene owner, TextureRegion tr, VertexBufferObjectManager vbom) {
        super(0.0f, 0.0f, tr, vbom);
        this.owner = owner;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent te, float x, float y) {
        super.onAreaTouched(te, x, y);
        if (te.isActionDown()) {

            Thread thread = new ConsentDialogThread(this);
            thread.start();

        }
        // Returning true marks every touch action as handled, not only the down action.
        return true;
    }
}
