// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): provider of an ads component.
package com.google.android.gms.internal.ads;

public interface eL extends d20 {
}
