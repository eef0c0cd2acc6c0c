package com.privanex.policesiren;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Counts refreshCountdown down by frame time; at zero it resets it to refreshInterval and
 * refreshes the level rows.
 */
final class CountdownUpdateHandler implements IUpdateHandler {
    final MainMenuScene scene;

    CountdownUpdateHandler(MainMenuScene mainMenuScene) {
        this.scene = mainMenuScene;
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void onUpdate(float f) {
        this.scene.refreshCountdown -= f;
        this.scene.activity.countdown -= f;
        if (this.scene.refreshCountdown <= 0.0f) {
            this.scene.refreshCountdown = this.scene.refreshInterval;
            // A negative countdown is clamped to -1.
            if (this.scene.activity.countdown < 0.0f) {
                this.scene.activity.countdown = -1.0f;
            }
            this.scene.refreshLevelRows();
        }
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void reset() {
    }
}
