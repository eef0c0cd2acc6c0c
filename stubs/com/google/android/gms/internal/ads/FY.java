// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): immutable byte string; u is the empty one.
package com.google.android.gms.internal.ads;

public final class FY {
    public static final FY u = new FY();

    private FY() {
    }
}
