/*
 * Sleeps one millisecond off the UI thread, then posts AnalyticsInitRunnable to the activity's UI
 * thread; an interrupt skips the post.
 */
package com.privanex.policesiren;

final class DelayedUiThread extends Thread {
	final MainActivity activity;

	DelayedUiThread(MainActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		try {
			Thread.sleep(1L);
			activity.runOnUiThread(new AnalyticsInitRunnable(this));
		} catch (InterruptedException error) {
			error.printStackTrace();
		}
	}
}
