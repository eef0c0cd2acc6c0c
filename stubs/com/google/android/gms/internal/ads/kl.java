// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): callable running an ll task's fast path.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public final class kl implements Callable<Object> {
    private final ll a;

    kl(ll task, int kind) {
        this.a = task;
    }

    @Override
    public Object call() {
        return this.a.c();
    }
}
