/*
 * Factory whose `b()` builds a new jI on every call. It gathers a context, a scheduled executor,
 * the shared `gk.a` value and three settings read from its injected providers.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class lI implements T10 {
    private final d20 f;
    private final d20 g;
    private final d20 b;
    private final d20 e;
    private final d20 c;
    private final d20 a;
    private final d20 d;

    /**
     * Each argument is stored under the d20 field type, so every provider passed in must also be a
     * d20.
     */
    public lI(eL eLVar, Qm qm, d20 d20Var, iu iuVar, VI vi, WI wi, YI yi) {
        this.a = eLVar;
        this.b = qm;
        this.c = d20Var;
        this.d = iuVar;
        this.e = vi;
        this.f = wi;
        this.g = yi;
    }

    @Override
    public final Object b() {
        M4 wrap = new M4();
        Context context = ((Qm) this.b).a();
        ScheduledExecutorService service = (ScheduledExecutorService) this.c.b();
        xS from = gk.a;
        Rr.m(from);
        // Each value is read fresh per call, so later changes in the providers show up in the next
        // jI built.
        int value1 =((VI) this.e).b();

        boolean value2 = ((WI) this.f).b();
        boolean value3 = ((YI) this.g).b();

        return new jI(wrap, context, service, from, value1, value2, value3);
    }
}
