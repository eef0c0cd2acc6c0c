// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): dependency provider.
package com.google.android.gms.internal.ads;

public interface d20 {
    Object b();
}
