/*
 * A click handler that marks its DialogHolder as dismissed, closes the dialog and starts a
 * ShowDialogThread, which posts a DispatchThreadRunnable with argument 1 to the UI thread.
 */
package com.privanex.policesiren;

import android.view.View;

final class DismissAndShowClickListener implements View.OnClickListener {
	final DialogHolder dialog;

	DismissAndShowClickListener(DialogHolder dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismissed = true;
		dialog.dialog.dismiss();
		ShowDialogThread showDialogThread = new ShowDialogThread(this);
		showDialogThread.start();
	}
}
