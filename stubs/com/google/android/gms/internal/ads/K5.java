// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): protobuf-lite message builder.
package com.google.android.gms.internal.ads;

public class K5 {
    public K5(eZ message) {
    }
}
