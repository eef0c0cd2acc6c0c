/*
 * A thread that posts InfoDialogTask to the activity's UI thread, then sleeps 300 ms before it
 * ends; an interrupt only prints the stack trace.
 */
package com.privanex.policesiren;

final class InfoDialogThread extends Thread {

    final MoreAppsButton owner;

    InfoDialogThread(MoreAppsButton owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            this.owner.owner.activity.runOnUiThread(new InfoDialogTask(this));
            sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
