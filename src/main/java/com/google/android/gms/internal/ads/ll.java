/*
 * Background task that runs `c.t` with key `d` and the keys array `e`. It then posts an rk to the
 * main-thread handler. The instance registers itself with AdRuntime as soon as it is constructed.
 */
package com.google.android.gms.internal.ads;

import concurrent.FutureResult;
import config.Flags;
import runtime.AdRuntime;
import util.BackgroundTask;
import util.MainThread;

public final class ll extends BackgroundTask {
    final Mk b;
    final ul c;
    private final String d;
    private final String[] e;
    ll(Mk b, ul c, String d, String[] e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        AdRuntime.getInstance().register(this);
    }

	@Override
	public void a() {
       try {
           this.c.t(this.d, this.e);
        } finally {
            MainThread.handler.post(new rk(this, 1));
        }
	     }

	@Override
    public FutureResult b() {
        Aa aa = Ga.J1;
        // Only when flag J1 is on and `c` is a Bl is the work submitted as a kl to `gk.e`.
        // Otherwise the base class schedules it.
        if ((Boolean) Flags.getInstance().getValue(aa)) {
            ul target = this.c;
            if (target instanceof Bl) {
                return ((TR) gk.e).Y(new kl(this, 0));
            }
        }
        return super.b();
    }

    final Boolean c() {
        String key = this.d;
        String[] keys = this.e;
        return this.c.u(key, keys, this);
    }

    public final String d() {
        return this.d;
    }
}
