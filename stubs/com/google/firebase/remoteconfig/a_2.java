// Stand-in for Firebase Remote Config (not served by any registry here): defaults, and a fetch that fails offline.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class a_2 {
    // Test switch: values the server would send; when set, the fetch succeeds and activates them.
    public static Map<String, Object> fetched;

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(|0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);
    private static a_2 instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static synchronized a_2 f() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public synchronized void i(Map<?, ?> values) {
        defaults.clear();
        copy(values, defaults);
    }

    /**
     * Unlike Remote Config, which fetches from the server and activates asynchronously, this
     * returns at once without any network call: it fails while the test map fetched is null, and
     * otherwise the fetched values replace all active ones.
     */
    public synchronized U0.i d() {
        if (fetched == null) {
            return new U0.i(false);
        }
        active.clear();
        copy(fetched, active);
        return new U0.i(true);
    }

    public synchronized boolean e(String key) {
        for (String value : new String[] {active.get(key), defaults.get(key)}) {
            if (value != null && TRUE.matcher(value).matches()) {
                return true;
            }
            if (value != null && FALSE.matcher(value).matches()) {
                return false;
            }
        }
        return false;
    }

    public synchronized long g(String key) {
        for (String value : new String[] {active.get(key), defaults.get(key)}) {
            if (value != null) {
                try {
                    return Long.parseLong(value.trim());
                } catch (NumberFormatException notALong) {
                }
            }
        }
        return 0L;
    }

    public synchronized String h(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    private static void copy(Map<?, ?> from, Map<String, String> to) {
        for (Map.Entry<?, ?> entry : from.entrySet()) {
            to.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
    }
}
