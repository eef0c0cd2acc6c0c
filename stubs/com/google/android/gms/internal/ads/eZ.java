// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): protobuf-lite message base; keeps each message class's default instance.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class eZ {
    private static final Map<Class, eZ> DEFAULTS = new ConcurrentHashMap<>();

    public static void t(Class type, eZ defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    protected abstract Object y(eZ message, int action);
}
