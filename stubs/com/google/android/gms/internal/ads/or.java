// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): a request bound to its handler.
package com.google.android.gms.internal.ads;

public record or(rJ a, VJ b) {
}
