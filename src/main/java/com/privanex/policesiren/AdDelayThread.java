/*
 * Short-lived thread that only posts a DispatchRunnable with mode 1 onto the activity's UI thread;
 * AdListener2 starts it when an ad closes on the promo scene.
 */
package com.privanex.policesiren;

final class AdDelayThread extends Thread
{
	final AdLoadingScene owner;
	
	AdDelayThread(AdLoadingScene adLoadingScene)
	{
		owner = adLoadingScene;
    }

	@Override
	public final void run()
	{
		owner.activity.runOnUiThread(new DispatchRunnable(this, 1));
	}
}
