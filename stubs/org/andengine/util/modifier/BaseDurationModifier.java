// Stand-in for AndEngine GLES2 (not served by any registry here): a modifier running for a fixed duration.
package org.andengine.util.modifier;

public abstract class BaseDurationModifier<T> extends BaseModifier<T> {
    private float mSecondsElapsed;
    private boolean mStarted;
    protected float mDuration;

    public BaseDurationModifier(final float pDuration) {
        this.mDuration = pDuration;
    }

    @Override
    public float getSecondsElapsed() {
        return this.mSecondsElapsed;
    }

    @Override
    public float getDuration() {
        return this.mDuration;
    }

    @Override
    public final float onUpdate(final float pSecondsElapsed, final T pItem) {
        if (this.mFinished) {
            return 0;
        }
        if (!this.mStarted) {
            this.mStarted = true;
            this.onManagedInitialize(pItem);
            this.onModifierStarted(pItem);
        }
        final float remaining = this.mDuration - this.mSecondsElapsed;
        final float used;
        if (pSecondsElapsed < remaining) {
            used = pSecondsElapsed;
            this.mSecondsElapsed += used;
        } else {
            used = Math.max(0, remaining);
            this.mSecondsElapsed = Math.max(0, this.mDuration);
        }
        this.onManagedUpdate(used, pItem);
        if (this.mSecondsElapsed >= this.mDuration) {
            this.mFinished = true;
            this.onModifierFinished(pItem);
        }
        return used;
    }

    @Override
    public void reset() {
        this.mFinished = false;
        this.mStarted = false;
        this.mSecondsElapsed = 0;
    }

    protected abstract void onManagedInitialize(T pItem);

    protected abstract void onManagedUpdate(float pSecondsElapsed, T pItem);
}
