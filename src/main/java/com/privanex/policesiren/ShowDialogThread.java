/*
 * A short-lived thread started by DismissAndShowClickListener; it posts a DispatchThreadRunnable
 * built with argument 1 to the UI thread, then sleeps 10 ms.
 */
package com.privanex.policesiren;

final class ShowDialogThread extends Thread {
	final DismissAndShowClickListener owner;

	ShowDialogThread(DismissAndShowClickListener owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		try{
			DispatchThreadRunnable runnable1 = new DispatchThreadRunnable(this, 1);
			owner.dialog.activity.runOnUiThread(runnable1);
			sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
