/*
 * Thread that only posts a ConsentLoadRunnable to the UI thread, then sleeps 10 ms and ends. An
 * interrupt during that sleep is just printed.
 */
package com.privanex.policesiren;

final class UiPostThread extends Thread {
    final SirenClickListener listener;
    UiPostThread(SirenClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            listener.owner.activity.runOnUiThread(new ConsentLoadRunnable(this));
            Thread.sleep(10);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
