// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): flag definition with its default value.
package com.google.android.gms.internal.ads;

public final class Aa {
    public final Object a;

    public Aa(Object defaultValue) {
        this.a = defaultValue;
    }
}
