/*
 * Wraps a ValueProvider so its value is computed at most once and then returned to every caller.
 */
package app.deps;

import providers.ValueProvider;

public final class LazyProvider implements ValueProvider {
    /**
     * A private sentinel, so a delegate that returns null is still cached and not asked again.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile ValueProvider delegate;
    private volatile Object instance = UNINITIALIZED;

    public LazyProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        if (obj == UNINITIALIZED) {
            // double-checked: the delegate is asked once, then dropped
            synchronized (this) {
                obj = this.instance;
                if (obj == UNINITIALIZED) {
                    obj = this.delegate.get();
                    this.instance = obj;
                    // The delegate is not read again once instance holds a value, so the reference
                    // is released.
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}
