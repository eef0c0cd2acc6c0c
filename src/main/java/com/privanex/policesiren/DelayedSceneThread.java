/*
 * Sequences the start of a game scene off the UI thread. After 0.8 s it shows any pending ad and
 * records the scene time. After a further 2.8 s it leaves the loading screen, but only if no ad
 * callback has already done so.
 */
package com.privanex.policesiren;

final class DelayedSceneThread extends Thread {
    final MainActivity activity;
    final long sceneTime;

    DelayedSceneThread(MainActivity activity, long sceneTime) {
        this.activity = activity;
        this.sceneTime = sceneTime;
    }

    public void run() {
        try {
            Thread.sleep(800L);
            activity.showPendingAd();
            activity.lastInGameStartMs = sceneTime;

            Thread.sleep(2800L);

            // Only while the loading screen is still showing
            if (activity.currentSceneName.equals("loadingInGameScene") && activity.mEngine != null) {
                activity.restoreScene();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
