// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): context-bound object factory.
package com.google.android.gms.internal.ads;

public interface WJ {
    Object a_5();
}
