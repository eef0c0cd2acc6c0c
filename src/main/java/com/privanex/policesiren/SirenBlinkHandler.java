/*
 * Per-frame update for SirenScene2 while its siren is on. An eight-step cycle, advanced at most
 * once per frameInterval, flashes red twice and then blue twice against the shadow colour. When
 * the activity's flash is enabled, it also toggles the flash on and off using the scene's on and
 * off durations.
 */
package com.privanex.policesiren;

import org.andengine.engine.handler.IUpdateHandler;

final class SirenBlinkHandler implements IUpdateHandler {
    final SirenScene2 owner;

    SirenBlinkHandler(SirenScene2 scene) {
        this.owner = scene;
    }

    public void onUpdate(float secondsElapsed) {
        if (owner.sirenOn) {
            long now = System.currentTimeMillis();
            // Wall-clock time, not secondsElapsed, paces the cycle. With frameInterval 100, a step
            // fires only after more than 100 ms, so all 8 frames take at least 800 ms.
            if (now - owner.lastFrameTime > owner.frameInterval) {
                owner.lastFrameTime = now;
                ++owner.frame;
                // The frame counter is raised before it is used. SirenScene2.startSiren sets it to
                // 0, so the first step shows frame 1 (shadow colour, red hidden), and red first
                // appears at frame 2.
                if (owner.frame > 7) owner.frame = 0;
                switch (owner.frame) {
                    case 0:
                    case 2:
                        owner.background.setColor(owner.activity.alertRed);
                        owner.redLight.setVisible(true);
                        break;
                    case 1:
                    case 3:
                        owner.background.setColor(owner.activity.shadowColor);
                        owner.redLight.setVisible(false);
                        break;
                    case 4:
                    case 6:
                        owner.background.setColor(owner.activity.alertBlue);
                        owner.blueLight.setVisible(true);
                        break;
                    case 5:
                    case 7:
                        owner.background.setColor(owner.activity.shadowColor);
                        owner.blueLight.setVisible(false);
                        break;
                }
            }
            if (owner.activity.flashEnabled) {
                // sirenAlternate records whether the flash was last turned on. lastToggleTime
                // advances even when flashSupported is false, so on such a device only the timer
                // moves.
                if (owner.sirenAlternate && now - owner.lastToggleTime > owner.onDurationMs) {
                    owner.lastToggleTime = now;
                    if (owner.activity.flashSupported) {
                        owner.activity.turnFlashOff();
                        owner.sirenAlternate = false;
                    }
                } else if (!owner.sirenAlternate && now - owner.lastToggleTime > owner.offDurationMs) {
                    owner.lastToggleTime = now;
                    if (owner.activity.flashSupported && owner.activity.flashEnabled) {
                        owner.activity.turnFlashOn();
                        owner.sirenAlternate = true;
                    }
                }
            }
        }
    }

    public void reset() {
    }
}
