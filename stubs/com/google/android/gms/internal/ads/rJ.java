// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): request handler; d binds a request to it.
package com.google.android.gms.internal.ads;

public class rJ {
    public static or d(rJ handler, VJ request) {
        return new or(handler, request);
    }
}
