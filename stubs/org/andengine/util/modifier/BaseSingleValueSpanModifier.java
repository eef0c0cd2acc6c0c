// Stand-in for AndEngine GLES2 (not served by any registry here): eases one value from a start to an end.
package org.andengine.util.modifier;

import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class BaseSingleValueSpanModifier<T> extends BaseDurationModifier<T> {
    private float mFromValue;
    private float mValueSpan;
    protected final IEaseFunction mEaseFunction;

    public BaseSingleValueSpanModifier(final float pDuration, final float pFromValue, final float pToValue, final IEaseFunction pEaseFunction) {
        super(pDuration);
        this.mFromValue = pFromValue;
        this.mValueSpan = pToValue - pFromValue;
        this.mEaseFunction = pEaseFunction != null ? pEaseFunction : IEaseFunction.DEFAULT;
    }

    protected abstract void onSetInitialValue(T pItem, float pValue);

    protected abstract void onSetValue(T pItem, float pPercentageDone, float pValue);

    /** Eased progress; a duration of zero or less counts as done. */
    protected final float getPercentageDone() {
        return this.mDuration <= 0 ? 1 : this.mEaseFunction.getPercentage(this.getSecondsElapsed(), this.mDuration);
    }

    @Override
    protected void onManagedInitialize(final T pItem) {
        this.onSetInitialValue(pItem, this.mFromValue);
    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed, final T pItem) {
        final float p = this.getPercentageDone();
        this.onSetValue(pItem, p, this.mFromValue + p * this.mValueSpan);
    }

    public void reset(final float pDuration, final float pFromValue, final float pToValue) {
        this.mDuration = pDuration;
        this.mFromValue = pFromValue;
        this.mValueSpan = pToValue - pFromValue;
        this.reset();
    }
}
