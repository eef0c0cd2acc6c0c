/*
 * A click handler that marks its DialogHolder as dismissed, closes that dialog and starts a
 * DialogThread, which opens the help dialog from off the UI thread.
 */
package com.privanex.policesiren;

import android.view.View;

final class DismissAndRunClickListener implements View.OnClickListener {
	final DialogHolder dialog;

	DismissAndRunClickListener(DialogHolder dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismissed = true;
		dialog.dialog.dismiss();
		DialogThread dialogThread = new DialogThread(this);
		dialogThread.start();
	}
}
