// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): ads logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Wj {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
