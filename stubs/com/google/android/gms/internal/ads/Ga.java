// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): flag definitions.
package com.google.android.gms.internal.ads;

public final class Ga {
    public static final Aa J1 = new Aa(Boolean.FALSE);
}
