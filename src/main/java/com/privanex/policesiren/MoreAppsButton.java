/*
 * A 50 by 50 menu sprite that, on touch-down, starts an InfoDialogThread, which posts the task
 * that shows the app info dialog.
 */
package com.privanex.policesiren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class MoreAppsButton extends Sprite {

    final MenuScene owner;

    MoreAppsButton(MenuScene owner, float x, float y, TextureRegion tr, VertexBufferObjectManager vbom) {
        super(x, y, 50.0f, 50.0f, tr, vbom);
        this.owner = owner;
    }

    @Override
    public boolean onAreaTouched(TouchEvent te, float localX, float localY) {
        // Unlike AboutButton and the AppIcon sprites, this skips super.onAreaTouched, and it
        // returns true for every action.
        if (te.isActionDown()) {
            Thread thread = new InfoDialogThread(this);
            thread.start();
        }
        return true;
    }
}
