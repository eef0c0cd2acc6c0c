/*
 * A background thread that posts one UiRunnable, built with argument 1, to the UI thread and then
 * sleeps 10 ms.
 */
package com.privanex.policesiren;

final class LoadingDotsThread extends Thread {
    final SirenButton button;

    LoadingDotsThread(SirenButton button) {
        this.button = button;
    }

    public void run() {
        try {
            button.scene.activity.activity.runOnUiThread(new UiRunnable(this, 1));
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
