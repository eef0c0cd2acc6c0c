/*
 * Message type with one shared default instance, created and registered once in the static block.
 * Method `y` answers numbered requests for this type.
 */
package com.google.android.gms.internal.ads;

public final class O00 extends eZ implements KZ {
    static final O00 zzb;
    private FY zze = FY.u;
    private int zzd;

    static {
        O00 defaultInstance = new O00();
        zzb = defaultInstance;
        eZ.t(O00.class, defaultInstance);
    }

    private O00() {
    }

    @Override
    protected final Object y(eZ protoMessage, int action) {
        // Requests are counted from 1. Request 1 gives the byte 1, 3 gives a UZ built on zzb, 4 a
        // fresh instance, 5 a new K5, and 6 the shared default. Request 2 and all other values
        // give null.
        int idx = action - 1;
        if (idx != 0) {
            if (idx != 2) {
                if (idx != 3) {
                    if (idx != 4) {
                        if (idx != 5) {
                            return null;
                        }
                        return zzb;
                    }
                    return new K5(null);
                }
                return new O00();
            }
            Object[] objs = new Object[2];
            objs[0] = "";
            objs[1] = "";

            return new UZ(zzb, "", objs);
        }
        return (byte) 1;
    }
}
