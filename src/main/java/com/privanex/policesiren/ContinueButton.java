package com.privanex.policesiren;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

/**
 * Text button on the pause scene. A touch down returns to the running siren scene.
 */
final class ContinueButton extends AlignedText {
    final PauseScene scene;

    ContinueButton(PauseScene scene, float x, float y, Font font) {
        super(scene.activity, x, y, "CONTINUE", font);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        super.onAreaTouched(event, x, y);
        if (event.isActionDown()) this.scene.activity.restoreScene();

        return true;
    }
}
