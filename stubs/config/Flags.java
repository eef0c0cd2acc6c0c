// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): flag values; a flag not set reads as its default.
package config;

import com.google.android.gms.internal.ads.Aa;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Flags {
    private static final Flags INSTANCE = new Flags();
    private final Map<Aa, Object> values = new ConcurrentHashMap<>();

    public static Flags getInstance() {
        return INSTANCE;
    }

    public Object getValue(Aa flag) {
        return this.values.getOrDefault(flag, flag.a);
    }

    public void setValue(Aa flag, Object value) {
        this.values.put(flag, value);
    }
}
