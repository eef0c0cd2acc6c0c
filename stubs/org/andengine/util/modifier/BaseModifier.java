// Stand-in for AndEngine GLES2 (not served by any registry here): finished flag and start/finish hooks.
package org.andengine.util.modifier;

public abstract class BaseModifier<T> implements IModifier<T> {
    protected boolean mFinished;

    @Override
    public final boolean isFinished() {
        return this.mFinished;
    }

    /**
     * Empty here; AndEngine notifies its registered modifier listeners.
     */
    protected void onModifierStarted(final T pItem) {
    }

    protected void onModifierFinished(final T pItem) {
    }
}
