/*
 * A short-lived thread that posts ConsentDialogTask to the activity's UI thread, then sleeps 10 ms
 * before ending; an interrupt only prints the stack trace.
 */
package com.privanex.policesiren;

final class ConsentDialogThread extends Thread {

    final AboutButton owner;

    ConsentDialogThread(AboutButton owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            this.owner.owner.activity.runOnUiThread(new ConsentDialogTask(this));
            sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
