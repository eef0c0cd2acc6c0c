// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): protobuf-lite message info (default instance, field layout, field names).
package com.google.android.gms.internal.ads;

public record UZ(eZ a, String b, Object[] c) {
}
