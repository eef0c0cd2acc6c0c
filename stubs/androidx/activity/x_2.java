// Stand-in for Google Play services internals (not served by any registry here): null check (Preconditions.checkNotNull).
package androidx.activity;

import java.util.Objects;

public final class x_2 {
    public static Object k(Object value) {
        return Objects.requireNonNull(value);
    }
}
