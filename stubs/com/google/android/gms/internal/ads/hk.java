// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): stoppable resource.
package com.google.android.gms.internal.ads;

public interface hk {
    void e();
}
