package com.privanex.policesiren;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Drives the flashlight strobe once per engine frame: after a gap of burstGapMs it runs a
 * burst of flashes, then starts a new gap.
 */
final class SirenUpdateHandler2 implements IUpdateHandler {
	final SirenScene4 scene;

	SirenUpdateHandler2(SirenScene4 scene1) {
		scene = scene1;
	}

	public final void onUpdate(float pSecondsElapsed) {
		if (!scene.sirenOn)
			return;
		long now = System.currentTimeMillis();
		boolean flashEnabled = scene.activity.flashEnabled;
		if (!flashEnabled)
			return;
		if (!scene.burstRunning) {
			// A burst begins with burstCountdown at 3; a counter going below zero ends it, so a burst
			// gives four off-switches.
			if (now - scene.burstEndTime > scene.burstGapMs) {
				scene.burstRunning = true;
				scene.burstCountdown = 3;
			}
		}
		// Each toggle waits more than blinkStepMs, so one on-off flash spans about two
		// intervals.
		if (scene.burstRunning && now - scene.lastToggleTime > scene.blinkStepMs) {
			scene.lastToggleTime = now;
			if (scene.sirenAlternate) {
				// Only reached with flash support: without it sirenAlternate never turns true, so the
				// burst never ends and the gap never restarts.
				if (scene.activity.flashSupported) {
					scene.activity.turnFlashOff();
					scene.sirenAlternate = false;
					scene.burstCountdown--;
					if (scene.burstCountdown < 0) {
						scene.burstRunning = false;
						// The next gap is timed from the last off-switch, not from the start of
						// the burst.
						scene.burstEndTime = now;
					}
				}
			} else {
				if (scene.activity.flashSupported && flashEnabled) {
					scene.activity.turnFlashOn();
					scene.sirenAlternate = true;
				}
			}
		}
	}

	public final void reset() {
	}
}
