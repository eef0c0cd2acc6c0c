/*
 * A 240-pixel menu tile that starts a siren mode when pressed. It plays the click sound and
 * switches the engine to the in-game loading scene. It then builds the scene for its mode into the
 * activity's scenes array and asks the activity to start the game. It draws with dithering
 * enabled.
 */
package com.privanex.policesiren;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

final class ModeButton extends AnimatedSprite {
    final MainMenuScene owner;
    int mode;

    public ModeButton(MainMenuScene menuScene, float x, float y, int mode) {
        super(x, y, 240.0F, 240.0F, menuScene.activity.modeTiles, menuScene.activity.vertexBufferManager);
        this.owner = menuScene;
        this.mode = mode;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
        // Only the press-down event acts; move and up events still return true, so the touch is
        // consumed without starting the mode again.
        if (event.isActionDown()) {
            Sound sound = owner.activity.clickSound;
            if (sound != null) sound.play();
            // This index picks both the slot in scenes and the case below. A mode outside 0 to 5
            // throws before any scene is built, even though the loading scene is already showing
            // by then.
            owner.activity.currentSceneIndex = mode;
            owner.activity.inGameLoadingScene.animateProgress();
            owner.activity.mEngine.setScene(owner.activity.inGameLoadingScene);
            owner.activity.currentSceneName = "loadingInGameScene";
            // Create the scene for the chosen mode while the loading screen is shown
            switch (owner.activity.currentSceneIndex) {
                case 0: owner.activity.scenes[owner.activity.currentSceneIndex] = new AlarmScene(owner.activity); break;
                case 1: owner.activity.scenes[owner.activity.currentSceneIndex] = new SirenScene6(owner.activity); break;
                case 2: owner.activity.scenes[owner.activity.currentSceneIndex] = new SirenScene(owner.activity); break;
                case 3: owner.activity.scenes[owner.activity.currentSceneIndex] = new SirenScene2(owner.activity); break;
                case 4: owner.activity.scenes[owner.activity.currentSceneIndex] = new SirenScene3(owner.activity); break;
                case 5: owner.activity.scenes[owner.activity.currentSceneIndex] = new SirenScene4(owner.activity); break;
                default: throw new IllegalStateException("Unexpected value: " + this.mode);
            }
            owner.activity.scenes[owner.activity.currentSceneIndex].getClass();
            owner.activity.pendingSceneName = "gameScene";
            owner.activity.hideOverlay();
            owner.activity.tryStartInGame();
        }
        return true;
    }

    protected void preDraw(GLState state, Camera camera) {
        super.preDraw(state, camera);
        state.enableDither();
    }
}
