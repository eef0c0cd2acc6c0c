/*
 * Dialog click listener whose handler does nothing, for buttons that need no action.
 */
package com.privanex.policesiren;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
	EmptyDialogClickListener() {}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
