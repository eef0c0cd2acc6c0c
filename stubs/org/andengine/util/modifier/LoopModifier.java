// Stand-in for AndEngine GLES2 (not served by any registry here): restarts its inner modifier endlessly.
package org.andengine.util.modifier;

public class LoopModifier<T> extends BaseModifier<T> {
    protected final IModifier<T> mModifier;
    private boolean mStarted;

    public LoopModifier(final IModifier<T> pModifier) {
        this.mModifier = pModifier;
    }

    @Override
    public float getSecondsElapsed() {
        return this.mModifier.getSecondsElapsed();
    }

    @Override
    public float getDuration() {
        return -1;
    }

    @Override
    public float onUpdate(final float pSecondsElapsed, final T pItem) {
        if (!this.mStarted) {
            this.mStarted = true;
            this.onModifierStarted(pItem);
        }
        // Time left over after the inner modifier ends is dropped, not fed into the next loop as
        // AndEngine's LoopModifier does.
        this.mModifier.onUpdate(pSecondsElapsed, pItem);
        if (this.mModifier.isFinished()) {
            this.mModifier.reset();
        }
        return pSecondsElapsed;
    }

    @Override
    public void reset() {
        this.mStarted = false;
        this.mModifier.reset();
    }
}
