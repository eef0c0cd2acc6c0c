// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): adapter-creator binder stub; k4 turns a binder into an xf.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class wf extends I7 implements xf {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    public wf() {
        super(DESCRIPTOR);
    }

    public static xf k4(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof xf ? (xf) local : new Proxy(binder);
    }

    @Override
    protected boolean j4(int code, Parcel data, Parcel reply) {
        return false;
    }

    private static final class Proxy extends H7 implements xf {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
