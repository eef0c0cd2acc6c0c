/*
 * Per-frame flash strobe for an AlarmScene while the siren is on and flash is enabled: it flips
 * the torch each time the current phase outlasts its duration, using the scene's lastToggleTime
 * and sirenAlternate. With the alarm's 100/400 ms settings, the torch stays on just over 100 ms
 * and off just over 400 ms, rounded up to frame timing.
 */
package com.privanex.policesiren;

import org.andengine.engine.handler.IUpdateHandler;

final class SirenUpdateHandler3 implements IUpdateHandler
{
    SirenUpdateHandler3(AlarmScene alarm)
    {
    	owner = alarm;
    }
    

	@Override
	public final void onUpdate(float pSecondsElapsed)
	{
		if (owner.sirenOn) {
			long milliseconds = System.currentTimeMillis();

			if (owner.mainActivity.flashEnabled) {
				if ((owner.sirenAlternate == true) && ((milliseconds - owner.lastToggleTime) > owner.onDurationMs)) {
					owner.lastToggleTime = milliseconds;
					
					// On devices without flash support the timer still resets but sirenAlternate
					// never changes, so the handler stays in the off phase and does nothing.
					if (owner.mainActivity.flashSupported) {
						owner.mainActivity.turnFlashOff();
						owner.sirenAlternate = false;
					}
				} else
					if ((owner.sirenAlternate == false) && ((milliseconds - owner.lastToggleTime) > owner.offDurationMs)) {
					owner.lastToggleTime = milliseconds;
					
					if (owner.mainActivity.flashSupported && (owner.mainActivity.flashEnabled)) {
						owner.mainActivity.turnFlashOn();
						owner.sirenAlternate = true;
					}
				}
			}
		}
	}
	
	@Override
	public final void reset() {}
	
	final AlarmScene owner;
}
