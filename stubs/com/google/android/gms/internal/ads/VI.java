// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): integer setting provider.
package com.google.android.gms.internal.ads;

public interface VI extends d20 {
    @Override
    Integer b();
}
