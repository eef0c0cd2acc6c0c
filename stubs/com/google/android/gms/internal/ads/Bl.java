// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): precache target with a fast path.
package com.google.android.gms.internal.ads;

public abstract class Bl extends ul {
}
