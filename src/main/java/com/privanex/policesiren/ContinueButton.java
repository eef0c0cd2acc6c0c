package com.privanex.policesiren;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

/**
 * Text button on the menu scene. A touch is consumed but triggers no scene change.
 */
final class ContinueButton extends AlignedText {
    final MenuScene scene;

    ContinueButton(MenuScene scene, float x, float y, Font font) {
        super(scene.activity, x, y, "CONTINUE", font);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        super.onAreaTouched(event, x, y);
        // The result is discarded, so a down event has no effect here.
        event.isActionDown();

        return true;
    }
}
