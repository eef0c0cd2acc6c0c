// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): clock wrapper handed to ads components.
package com.google.android.gms.internal.ads;

public final class M4 {
}
