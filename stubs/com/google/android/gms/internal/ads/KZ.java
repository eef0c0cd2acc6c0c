// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): protobuf-lite message marker.
package com.google.android.gms.internal.ads;

public interface KZ {
}
