/*
 * Dialog button listener whose click handler does nothing, for places that need a listener object
 * but no action.
 */
package com.privanex.policesiren;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
