// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): precache manager.
package com.google.android.gms.internal.ads;

public interface Mk {
}
