package com.privanex.policesiren;

import org.andengine.opengl.font.Font;

final class LoadingDotsText extends AlignedText {
    final SirenButton loadingScene;
    final MainMenuScene owner;

    LoadingDotsText(SirenButton button, float x, float y, String text, Font font, MainMenuScene menuScene) {
        super(button.scene.activity, x, y, text, font);
        this.loadingScene = button;
        this.owner = menuScene;
    }

    @Override
    protected void onManagedUpdate(float secondsElapsed) {
        // scaleX and scaleY on the button serve as a timer and a dot count here.
        loadingScene.scaleX += secondsElapsed;
        // Every 0.3 s one more dot is added, cycling 0, 1, 2, 3 dots: loading, loading., up to
        // loading....
        if (loadingScene.scaleX >= 0.3F) {
            loadingScene.scaleX = 0.0F;
            ++loadingScene.scaleY;
            if (loadingScene.scaleY > 3.0F) loadingScene.scaleY = 0.0F;
            String dots = "";
            for (int i = 0; (float) i < loadingScene.scaleY; ++i)
                dots = dots + ".";
            loadingScene.actionText.setTextAligned(0, loadingScene.scene.activity.getResources().getString(R.string.loading) + dots);
        }
        super.onManagedUpdate(secondsElapsed);
    }
}
