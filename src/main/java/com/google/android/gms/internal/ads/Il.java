/*
 * Holds one untyped object `t` and serves several callback interfaces from it. Each method casts
 * `t` to the type it needs, so only the method matching what the instance was built with works;
 * the others throw ClassCastException.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Il implements GW, Fm, Em, WJ, OP {
    public final Object t;

    public Il(Object t) {
        this.t = t;
    }

    @Override
    public YW a_4() {
        byte[] bArr = (byte[]) this.t;
        return new zV(bArr);
    }

    @Override
    public or c(VJ vj) {
        rJ rJVar = (rJ) this.t;
        return rJ.d(rJVar, vj);
    }

    @Override
    public void d(String description, int errorCode, String failingUrl, boolean loaded) {
        ik ikVar = (ik) this.t;
        // A finished load reports success with a null value. A failed one reports an exception
        // carrying the code, description and URL.
        if (loaded) {
            ikVar.a(null);
            return;
        }
        ikVar.c(new Exception("Ad Web View failed to load. Error code: " + errorCode + ", Description: " + description + ", Failing URL: " + failingUrl));
    }

    @Override
    public Object a_5() {
        Context context = (Context) this.t;
        return new n80(context);
    }

    @Override
    public void a() {
        ((hk) this.t).e();
    }
}
