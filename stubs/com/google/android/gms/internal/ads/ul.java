// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): precache target.
package com.google.android.gms.internal.ads;

public abstract class ul {
    public abstract void t(String key, String[] keys);

    public abstract Boolean u(String key, String[] keys, ll task);
}
