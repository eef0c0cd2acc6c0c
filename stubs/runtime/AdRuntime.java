// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): registry of running ads tasks.
package runtime;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AdRuntime {
    private static final AdRuntime INSTANCE = new AdRuntime();
    private final Set<Object> tasks = ConcurrentHashMap.newKeySet();

    public static AdRuntime getInstance() {
        return INSTANCE;
    }

    public void register(Object task) {
        this.tasks.add(task);
    }

    public void unregister(Object task) {
        this.tasks.remove(task);
    }
}
