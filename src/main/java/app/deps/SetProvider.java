/*
 * Collects value providers and, on the first get, resolves them into a set of their values,
 * returned as a read-only view. Providers added before that are queued; those added after are
 * resolved into the set right away.
 */
package app.deps;

import providers.ValueProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class SetProvider implements ValueProvider {
    private volatile Set resolvedSet = null;
    private volatile Set pendingProviders = Collections.newSetFromMap(new ConcurrentHashMap());

    SetProvider(Collection collection) {
        this.pendingProviders.addAll(collection);
    }

    /**
     * Runs under the lock with resolvedSet already created; equal values from different providers
     * collapse into one element.
     */
    private synchronized void resolveAll() {
        for (ValueProvider provider : (Set<ValueProvider>) this.pendingProviders) {
            this.resolvedSet.add(provider.get());
        }
        this.pendingProviders = null;
    }

    /**
     * Synchronized with get's creation step, so a provider is either queued before resolveAll runs
     * or resolved after, never lost.
     */
    final synchronized void addProvider(ValueProvider provider) {
        if (this.resolvedSet == null) {
            this.pendingProviders.add(provider);
        } else {
            this.resolvedSet.add(provider.get());
        }
    }

    @Override
    public final Object get() {
        // Double-checked creation; the set is published before resolveAll, so callers skip the
        // lock only once resolveAll has cleared pendingProviders.
        if (this.pendingProviders != null) {
            synchronized (this) {
                if (this.resolvedSet == null) {
                    this.resolvedSet = Collections.newSetFromMap(new ConcurrentHashMap());
                    resolveAll();
                }
            }
        }
        // Each call wraps the same underlying set, so values from later addProvider calls show
        // through views returned earlier.
        return Collections.unmodifiableSet(this.resolvedSet);
    }
}
