/*
 * Started after a dialog is dismissed, it posts a ShowDialogRunnable to the UI thread to build the
 * help dialog, then sleeps 10 ms.
 */
package com.privanex.policesiren;

final class DialogThread extends Thread {
	final DismissAndRunClickListener owner;

	DialogThread(DismissAndRunClickListener owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		try{
			Runnable runnable = new ShowDialogRunnable(this);
			owner.dialog.activity.runOnUiThread(runnable);
			sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
}
