// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): unchecked exception of the component runtime.
package com.google.android.gms.internal.ads;

public class TV extends RuntimeException {
    public TV(String message) {
        super(message);
    }
}
