// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): JSON payload consumer.
package com.google.android.gms.internal.ads;

public interface OH {
    void c(Object value);
}
