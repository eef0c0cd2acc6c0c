// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): binder proxy base; writes the interface token, transacts and reads the reply.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class H7 implements IInterface {
    private final IBinder a;
    private final String b;

    protected H7(IBinder binder, String descriptor) {
        this.a = binder;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.a;
    }

    protected final Parcel d0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.b);
        return data;
    }

    // The caller reads and recycles the reply.
    protected final Parcel l0(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.a.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }

    protected final void a1(Parcel data, int code) {
        l0(data, code).recycle();
    }
}
