/*
 * Task whose action is chosen by kind: 0 shows the Unity "video" ad with an AdShowListener bound
 * to the activity; any other value asks the ad container for a new layout pass.
 */
package com.privanex.policesiren;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

final class AdShowRunnable implements Runnable {
    final MainActivity activity;
    public final int kind;

    public AdShowRunnable(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                UnityAds.show(this.activity.activity, "video", new UnityAdsShowOptions(), new AdShowListener(this.activity));
                return;
            default:
                this.activity.adContainer.requestLayout();
                return;
        }
    }
}
