// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): bytes wrapped as a byte source.
package com.google.android.gms.internal.ads;

public record zV(byte[] a) implements YW {
}
