// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): byte-source factory.
package com.google.android.gms.internal.ads;

public interface GW {
    YW a_4();
}
