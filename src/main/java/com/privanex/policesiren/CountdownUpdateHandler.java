package com.privanex.policesiren;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Counts dragStartX down by frame time and starts the siren when it reaches zero, after resetting it
 * to dragFactor.
 */
final class CountdownUpdateHandler implements IUpdateHandler {
    final MainMenuScene scene;

    CountdownUpdateHandler(MainMenuScene mainMenuScene) {
        this.scene = mainMenuScene;
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void onUpdate(float f) {
        MainMenuScene mainMenuScene = this.scene;
        mainMenuScene.dragStartX -= f;
        this.scene.activity.rotation -= f;
        if (this.scene.dragStartX <= 0.0f) {
            this.scene.dragStartX = this.scene.dragFactor;
            // A negative rotation is clamped to -1.
            if (this.scene.activity.rotation < 0.0f) {
                this.scene.activity.rotation = -1.0f;
            }
            this.scene.startSiren();
        }
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void reset() {
    }
}
