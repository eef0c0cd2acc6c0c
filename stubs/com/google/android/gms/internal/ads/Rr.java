// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): provider preconditions.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class Rr {
    public static Object m(Object value) {
        return Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
