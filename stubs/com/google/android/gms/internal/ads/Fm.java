// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): request binder.
package com.google.android.gms.internal.ads;

public interface Fm {
    or c(VJ request);
}
