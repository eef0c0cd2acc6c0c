/*
 * Per-frame update for SirenScene3 that sweeps a brightness peak across ten siren sprites and
 * flashes the background. The sprites form two mirrored groups, with index 0 paired with 9, 1 with
 * 8, and so on. The sweep reverses direction every duration. It also toggles the camera flash in
 * the same way as SirenBlinkHandler. All state it reads and changes lives on the scene.
 */
package com.privanex.policesiren;

import org.andengine.engine.handler.IUpdateHandler;

final class WaveAlphaHandler implements IUpdateHandler {
    final SirenScene3 owner;

    WaveAlphaHandler(SirenScene3 scene) {
        this.owner = scene;
    }

    /**
     * When sirenOn is false, nothing runs, so the alphas and background keep their last values.
     */
    public void onUpdate(float secondsElapsed) {
        if (owner.sirenOn) {
            // Wall-clock time rather than secondsElapsed paces the wave, so its speed stays in
            // real time whatever the frame rate.
            long now = System.currentTimeMillis();
            // Every duration ms the phase restarts: flashStep goes back to 0 and waveInward flips,
            // so the sweep alternates direction.
            if (now - owner.startTime > owner.duration) {
                owner.startTime = now;
                owner.flashStep = 0;
                if (owner.waveInward) {
                    owner.waveInward = false;
                } else {
                    owner.waveInward = true;
                }
            }
            // A step fires only after more than interval ms and while flashStep is below 9. Each
            // phase therefore has at most nine steps, 0 to 8, and then holds still until the next
            // duration reset.
            if (now - owner.lastTime > owner.interval && owner.flashStep < 9) {
                owner.lastTime = now;
                // In the waveInward phase the 1.0 peak moves from indices 0 and 9 at step 0 to
                // indices 4 and 5 at step 8, one position every two steps. Odd steps change no
                // alpha but still advance the counter.
                if (owner.waveInward) {
                    // Alpha falls by 0.2 per index away from the peak; for example, at step 4
                    // indices 0 to 4 get 0.6, 0.8, 1.0, 0.8 and 0.6.
                    if (owner.flashStep == 0) {
                        owner.sirens[0].setAlpha(1.0F);
                        owner.sirens[1].setAlpha(0.8F);
                        owner.sirens[2].setAlpha(0.6F);
                        owner.sirens[3].setAlpha(0.4F);
                        owner.sirens[4].setAlpha(0.2F);
                        owner.sirens[9].setAlpha(1.0F);
                        owner.sirens[8].setAlpha(0.8F);
                        owner.sirens[7].setAlpha(0.6F);
                        owner.sirens[6].setAlpha(0.4F);
                        owner.sirens[5].setAlpha(0.2F);
                    } else if (owner.flashStep == 2) {
                        owner.sirens[0].setAlpha(0.8F);
                        owner.sirens[1].setAlpha(1.0F);
                        owner.sirens[2].setAlpha(0.8F);
                        owner.sirens[3].setAlpha(0.6F);
                        owner.sirens[4].setAlpha(0.4F);
                        owner.sirens[9].setAlpha(0.8F);
                        owner.sirens[8].setAlpha(1.0F);
                        owner.sirens[7].setAlpha(0.8F);
                        owner.sirens[6].setAlpha(0.6F);
                        owner.sirens[5].setAlpha(0.4F);
                    } else if (owner.flashStep == 4) {
                        owner.sirens[0].setAlpha(0.6F);
                        owner.sirens[1].setAlpha(0.8F);
                        owner.sirens[2].setAlpha(1.0F);
                        owner.sirens[3].setAlpha(0.8F);
                        owner.sirens[4].setAlpha(0.6F);
                        owner.sirens[9].setAlpha(0.6F);
                        owner.sirens[8].setAlpha(0.8F);
                        owner.sirens[7].setAlpha(1.0F);
                        owner.sirens[6].setAlpha(0.8F);
                        owner.sirens[5].setAlpha(0.6F);
                    } else if (owner.flashStep == 6) {
                        owner.sirens[0].setAlpha(0.4F);
                        owner.sirens[1].setAlpha(0.6F);
                        owner.sirens[2].setAlpha(0.8F);
                        owner.sirens[3].setAlpha(1.0F);
                        owner.sirens[4].setAlpha(0.8F);
                        owner.sirens[9].setAlpha(0.4F);
                        owner.sirens[8].setAlpha(0.6F);
                        owner.sirens[7].setAlpha(0.8F);
                        owner.sirens[6].setAlpha(1.0F);
                        owner.sirens[5].setAlpha(0.8F);
                    } else if (owner.flashStep == 8) {
                        owner.sirens[0].setAlpha(0.2F);
                        owner.sirens[1].setAlpha(0.4F);
                        owner.sirens[2].setAlpha(0.6F);
                        owner.sirens[3].setAlpha(0.8F);
                        owner.sirens[4].setAlpha(1.0F);
                        owner.sirens[9].setAlpha(0.2F);
                        owner.sirens[8].setAlpha(0.4F);
                        owner.sirens[7].setAlpha(0.6F);
                        owner.sirens[6].setAlpha(0.8F);
                        owner.sirens[5].setAlpha(1.0F);
                    }
                } else if (owner.flashStep == 8) {
                    owner.sirens[0].setAlpha(1.0F);
                    owner.sirens[1].setAlpha(0.8F);
                    owner.sirens[2].setAlpha(0.6F);
                    owner.sirens[3].setAlpha(0.4F);
                    owner.sirens[4].setAlpha(0.2F);
                    owner.sirens[9].setAlpha(1.0F);
                    owner.sirens[8].setAlpha(0.8F);
                    owner.sirens[7].setAlpha(0.6F);
                    owner.sirens[6].setAlpha(0.4F);
                    owner.sirens[5].setAlpha(0.2F);
                } else if (owner.flashStep == 6) {
                    owner.sirens[0].setAlpha(0.8F);
                    owner.sirens[1].setAlpha(1.0F);
                    owner.sirens[2].setAlpha(0.8F);
                    owner.sirens[3].setAlpha(0.6F);
                    owner.sirens[4].setAlpha(0.4F);
                    owner.sirens[9].setAlpha(0.8F);
                    owner.sirens[8].setAlpha(1.0F);
                    owner.sirens[7].setAlpha(0.8F);
                    owner.sirens[6].setAlpha(0.6F);
                    owner.sirens[5].setAlpha(0.4F);
                } else if (owner.flashStep == 4) {
                    owner.sirens[0].setAlpha(0.6F);
                    owner.sirens[1].setAlpha(0.8F);
                    owner.sirens[2].setAlpha(1.0F);
                    owner.sirens[3].setAlpha(0.8F);
                    owner.sirens[4].setAlpha(0.6F);
                    owner.sirens[9].setAlpha(0.6F);
                    owner.sirens[8].setAlpha(0.8F);
                    owner.sirens[7].setAlpha(1.0F);
                    owner.sirens[6].setAlpha(0.8F);
                    owner.sirens[5].setAlpha(0.6F);
                } else if (owner.flashStep == 2) {
                    owner.sirens[0].setAlpha(0.4F);
                    owner.sirens[1].setAlpha(0.6F);
                    owner.sirens[2].setAlpha(0.8F);
                    owner.sirens[3].setAlpha(1.0F);
                    owner.sirens[4].setAlpha(0.8F);
                    owner.sirens[9].setAlpha(0.4F);
                    owner.sirens[8].setAlpha(0.6F);
                    owner.sirens[7].setAlpha(0.8F);
                    owner.sirens[6].setAlpha(1.0F);
                    owner.sirens[5].setAlpha(0.8F);
                } else if (owner.flashStep == 0) {
                    owner.sirens[0].setAlpha(0.2F);
                    owner.sirens[1].setAlpha(0.4F);
                    owner.sirens[2].setAlpha(0.6F);
                    owner.sirens[3].setAlpha(0.8F);
                    owner.sirens[4].setAlpha(1.0F);
                    owner.sirens[9].setAlpha(0.2F);
                    owner.sirens[8].setAlpha(0.4F);
                    owner.sirens[7].setAlpha(0.6F);
                    owner.sirens[6].setAlpha(0.8F);
                    owner.sirens[5].setAlpha(1.0F);
                }

                // The counter is raised before the colour check. The background takes textColor
                // only when the new value is 2 or 4, after the steps numbered 1 and 3. Every other
                // step sets shadowColor.
                ++owner.flashStep;
                if (owner.flashStep == 0 || owner.flashStep == 2 || owner.flashStep == 4) {
                    owner.background.setColor(owner.activity.textColor);
                } else {
                    owner.background.setColor(owner.activity.shadowColor);
                }
            }

            // The flash is switched off once onDurationMs has passed since the last toggle, and
            // switched back on after offDurationMs.
            if (owner.activity.flashEnabled) {
                if (owner.sirenAlternate && now - owner.lastToggleTime > owner.onDurationMs) {
                    owner.lastToggleTime = now;
                    // lastToggleTime advances even when flashSupported is false, so an unsupported
                    // device just keeps resetting the timer without changing sirenAlternate.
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

    /**
     * Nothing to reset here; all timing state lives on the scene.
     */
    public void reset() {
    }
}
