// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): provider factory.
package com.google.android.gms.internal.ads;

public interface T10 extends d20 {
}
