/*
 * An update handler that blinks the camera flash while a SirenScene6's siren is on and flash is
 * enabled. Wall-clock time since lastToggleTime decides each switch: off after onDurationMs with
 * the flash on, on after offDurationMs with it off.
 */
package com.privanex.policesiren;

import org.andengine.engine.handler.IUpdateHandler;

final class SirenToggleUpdateHandler implements IUpdateHandler {
	final SirenScene6 scene;

    SirenToggleUpdateHandler(SirenScene6 scene) {
      	this.scene = scene;
	}
    
    @Override
    public final void reset() {
    }

    @Override
 	public final void onUpdate(final float pSecondsElapsed)
    {
    	if (scene.sirenOn) {
    		// Uses System.currentTimeMillis rather than pSecondsElapsed, so the timing is tied to
    		// wall-clock time and not to engine time.
    		long currentTime = System.currentTimeMillis();
    		if (scene.activity.flashEnabled) {
    			// The switch happens on the first frame past the limit; at about 16.7 ms per frame
    			// a 50 ms on-time lasts roughly 67 ms.
    			if (scene.sirenAlternate && (currentTime - scene.lastToggleTime > scene.onDurationMs)) {
    				// lastToggleTime is updated even without flash support, and sirenAlternate
    				// then stays the same, so the flash state never changes.
    				scene.lastToggleTime = currentTime;
    				if (scene.activity.flashSupported) {
    					scene.activity.turnFlashOff();
    					scene.sirenAlternate = false;
    				}
    			}
    			else {
    				if (!scene.sirenAlternate && (currentTime - scene.lastToggleTime > scene.offDurationMs)) {
    					scene.lastToggleTime = currentTime;
    					if (scene.activity.flashSupported && scene.activity.flashEnabled) {
	    					scene.activity.turnFlashOn();
	    					scene.sirenAlternate = true;
    					}
    				}
    			}
    		}
    	}
    }
}
