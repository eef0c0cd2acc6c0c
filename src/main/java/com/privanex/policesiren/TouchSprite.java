/*
 * Sprite at the origin, sized to its texture, that belongs to a MenuScene and opens feedback on
 * touch-down through MainActivity.openFeedback, then sets feedbackShown and calls savePreferences
 * on the activity.
 */
package com.privanex.policesiren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class TouchSprite extends Sprite {
    final MenuScene owner;

    TouchSprite(MenuScene owner, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, textureRegion, vertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        // Only the down event acts; true is returned for every event, so no touch on this sprite
        // is passed on to other areas.
        if (pSceneTouchEvent.isActionDown()) {
            MainActivity.openFeedback(owner.activity);
            MainActivity a = owner.activity;
            a.feedbackShown = true;
            a.savePreferences();
        }
        return true;
    }
}
