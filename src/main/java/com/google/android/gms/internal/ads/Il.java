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
    public void d(String str, int i, String str2, boolean z) {
        ik ikVar = (ik) this.t;
        if (z) {
            ikVar.a(null);
            return;
        }
        ikVar.c(new Exception("Ad Web View failed to load. Error code: " + i + ", Description: " + str + ", Failing URL: " + str2));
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
