/*
 * On click, starts a new UiPostThread given this listener; each click starts another thread.
 */
package com.privanex.policesiren;

import android.view.View;

final class SirenClickListener implements View.OnClickListener {
    final DialogHolder owner;

    SirenClickListener(DialogHolder dialogHolder) {
        this.owner = dialogHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        new UiPostThread(this).start();
    }
}
