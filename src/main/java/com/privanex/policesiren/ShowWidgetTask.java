/*
 * A Runnable that sets the activity's banner view to VISIBLE; because it changes a View, it has to
 * run on the UI thread.
 */
package com.privanex.policesiren;

import android.view.View;

final class ShowWidgetTask implements Runnable {

    final MainActivity activity;

    ShowWidgetTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.banner.setVisibility(View.VISIBLE);
    }
}
