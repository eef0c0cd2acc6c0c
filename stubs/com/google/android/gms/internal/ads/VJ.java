// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): ad request.
package com.google.android.gms.internal.ads;

public interface VJ {
}
