// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): main-thread step after an ll task ran; unregisters it.
package com.google.android.gms.internal.ads;

import runtime.AdRuntime;

public final class rk implements Runnable {
    private final ll a;

    rk(ll task, int kind) {
        this.a = task;
    }

    @Override
    public void run() {
        AdRuntime.getInstance().unregister(this.a);
    }
}
