/*
 * UI-thread task chosen by kind. Kind 0 sets the state of the menu item at the UiDispatchThread's
 * index. Any other kind takes the thread as a ShowDialogThread and shows a PolicyDialog on its
 * owner's activity.
 */
package com.privanex.policesiren;

final class DispatchThreadRunnable implements Runnable {
    public final int kind;
    final Thread thread;

    public DispatchThreadRunnable(Thread thread, int i) {
        this.kind = i;
        this.thread = thread;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UiDispatchThread uiDispatchThread;
        switch (this.kind) {
            case 0:
                uiDispatchThread = (UiDispatchThread) this.thread;
                // The item stays in stateActive when there is no rewarded ad or the cooldown has
                // not passed. For example, with adCooldownMs 30000 and 10000 ms since
                // lastInGameTimeMs, 10000 < 30000 keeps stateActive; only with an ad and 30000 ms
                // or more elapsed does it drop to 0.
                if (!uiDispatchThread.scene.activity.hasRewardedAd() || System.currentTimeMillis() - uiDispatchThread.scene.activity.lastInGameTimeMs < uiDispatchThread.scene.activity.adCooldownMs) {
                    uiDispatchThread.scene.items[uiDispatchThread.index].setState(uiDispatchThread.scene.items[uiDispatchThread.index].stateActive);
                    return;
                } else {
                    uiDispatchThread.scene.items[uiDispatchThread.index].setState(0);
                    return;
                }
            default:
                new PolicyDialog(((ShowDialogThread) this.thread).owner.dialog.activity).show();
                return;
        }
    }
}
