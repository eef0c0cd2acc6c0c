/*
 * Thread that posts a kind-0 DispatchThreadRunnable for its item index to the UI thread, then
 * sleeps 10 ms. The post comes before the sleep, so the sleep only delays the thread's end.
 */
package com.privanex.policesiren;

final class UiDispatchThread extends Thread {
    final int index;
    final MainMenuScene scene;

    UiDispatchThread(MainMenuScene mainMenuScene, int i) {
        this.scene = mainMenuScene;
        this.index = i;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            this.scene.activity.runOnUiThread(new DispatchThreadRunnable(this, 0));
            sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
