// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): boolean setting provider.
package com.google.android.gms.internal.ads;

public interface YI extends d20 {
    @Override
    Boolean b();
}
