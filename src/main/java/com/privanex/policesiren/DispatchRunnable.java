/*
 * Task whose action is chosen by kind. For kind 0, target must be a MainActivity and its
 * interstitial is shown. For any other kind, target must be an AdDelayThread, whose owner's
 * activity is finished.
 */
package com.privanex.policesiren;

final class DispatchRunnable implements Runnable {
    public final int kind;
    final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity;
        switch (this.kind) {
            case 0:
                mainActivity = (MainActivity) this.target;
                mainActivity.adMobInterstitial.show(mainActivity.activity);
                // Cleared right after showing, so the flag reports no interstitial ready until
                // another load sets it.
                mainActivity.interstitialReady = false;
                return;
            default:
                ((AdDelayThread) this.target).owner.activity.finish();
                return;
        }
    }
}
