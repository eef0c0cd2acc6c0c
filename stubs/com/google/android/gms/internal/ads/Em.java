// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): web view load listener.
package com.google.android.gms.internal.ads;

public interface Em {
    void d(String description, int errorCode, String failingUrl, boolean loaded);
}
