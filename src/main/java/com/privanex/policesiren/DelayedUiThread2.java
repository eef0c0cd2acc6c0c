/*
 * A thread that waits 70 ms and then posts an AdSetupTask to the UI thread; an interrupt during
 * that wait means the task is never posted.
 */
package com.privanex.policesiren;

final class DelayedUiThread2 extends Thread
{
	final MainActivity activity;

	DelayedUiThread2(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(70);
			activity.runOnUiThread(new AdSetupTask(this));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
}
