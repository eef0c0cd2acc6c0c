/*
 * Per-frame handler that blinks the camera flash while the siren is on and the activity's
 * flashEnabled is set. sirenAlternate records whether the flash was last turned on. Each toggle
 * happens once the matching duration has passed since lastToggleTime.
 */
package com.privanex.policesiren;

import org.andengine.engine.handler.IUpdateHandler;

final class SirenUpdateHandler implements IUpdateHandler {
    final SirenScene scene;

    SirenUpdateHandler(SirenScene sirenScene) {
        this.scene = sirenScene;
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void onUpdate(float f) {
        if (this.scene.sirenOn) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this.scene.activity.flashEnabled) {
                if (this.scene.sirenAlternate) {
                    // With the scene's values, the flash turns off on the first frame more than
                    // 200 ms after it came on.
                    if (currentTimeMillis - this.scene.lastToggleTime > this.scene.onDurationMs) {
                        this.scene.lastToggleTime = currentTimeMillis;
                        // Without flash support the timer still resets but the state stays on.
                        if (this.scene.activity.flashSupported) {
                            this.scene.activity.turnFlashOff();
                            this.scene.sirenAlternate = false;
                            return;
                        }
                        return;
                    }
                    return;
                }
                // From the off state, the flash turns on on the first frame more than 500 ms after
                // the last toggle; the timer resets whether or not flash is supported.
                if (currentTimeMillis - this.scene.lastToggleTime > this.scene.offDurationMs) {
                    this.scene.lastToggleTime = currentTimeMillis;
                    if (this.scene.activity.flashSupported && this.scene.activity.flashEnabled) {
                        this.scene.activity.turnFlashOn();
                        this.scene.sirenAlternate = true;
                    }
                }
            }
        }
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void reset() {
    }
}
