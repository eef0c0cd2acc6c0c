/*
 * A menu sprite whose touch-down calls MainActivity.onAppIcon3Clicked and then logs a
 * direct_button_clicked analytics event carrying the mode that call returns.
 */
package com.privanex.policesiren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AppIcon3 extends Sprite {

    final MenuScene owner;

    AppIcon3(MenuScene owner, TextureRegion tr, VertexBufferObjectManager vbom) {
        super(0.0f, 0.0f, tr, vbom);
        this.owner = owner;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent te, float x, float y) {
        super.onAreaTouched(te, x, y);
        if (te.isActionDown()) {
            MainActivity activity = this.owner.activity;
            int directButtonMode = MainActivity.onAppIcon3Clicked(activity);
            // Only modes of -3 or higher are logged. For example, -5 logs nothing, while 2 logs
            // "directButtonMode_=_2".
            if (directButtonMode >= -3) {
                activity.logAnalyticsEvent("direct_button_clicked", "directButtonMode_=_" + Integer.toString(directButtonMode));
            }
        }
        // Every touch action is reported as handled, whatever happened above.
        return true;
    }
}
