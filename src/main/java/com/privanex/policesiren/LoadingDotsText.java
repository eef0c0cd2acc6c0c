/*
 * Text whose per-frame update animates trailing dots after the localised loading string on the
 * button's action text. It takes one step each time 0.3 s has built up in the button's timer.
 */
package com.privanex.policesiren;

import org.andengine.opengl.font.Font;

final class LoadingDotsText extends AlignedText {
    final SirenButton button;
    final MainMenuScene owner;

    LoadingDotsText(SirenButton button, float x, float y, String text, Font font, MainMenuScene menuScene) {
        super(button.scene.activity, x, y, text, font);
        this.button = button;
        this.owner = menuScene;
    }

    @Override
    protected void onManagedUpdate(float secondsElapsed) {
        button.dotsTimer += secondsElapsed;
        if (button.dotsTimer >= 0.3F) {
            button.dotsTimer = 0.0F;
            ++button.dotCount;
            // dotCount counts 1, 2, 3 and then wraps to 0 when it passes 3, so the text shows zero
            // to three dots in a loop.
            if (button.dotCount > 3.0F) button.dotCount = 0.0F;
            String dots = "";
            for (int i = 0; i < button.dotCount; ++i)
                dots = dots + ".";
            button.actionText.setTextAligned(0, button.scene.activity.getResources().getString(R.string.loading) + dots);
        }
        super.onManagedUpdate(secondsElapsed);
    }
}
