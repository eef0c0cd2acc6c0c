// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): plain action.
package com.google.android.gms.internal.ads;

public interface OP {
    void a();
}
