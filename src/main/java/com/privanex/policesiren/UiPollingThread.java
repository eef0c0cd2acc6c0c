/*
 * Thread that posts a kind-0 MainActivityTask to the host's activity UI thread, then sleeps 10 ms.
 * The post comes first, so the sleep only delays the thread's end.
 */
package com.privanex.policesiren;

final class UiPollingThread extends Thread {
    final SplashTimerCallback host;

    UiPollingThread(SplashTimerCallback splashTimerCallback) {
        this.host = splashTimerCallback;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            this.host.activity.runOnUiThread(new MainActivityTask(this, 0));
            sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
