// Stand-in for AndEngine GLES2 (not served by any registry here): eases two values together.
package org.andengine.util.modifier;

import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class BaseDoubleValueSpanModifier<T> extends BaseSingleValueSpanModifier<T> {
    private float mFromValueB;
    private float mValueSpanB;

    public BaseDoubleValueSpanModifier(final float pDuration, final float pFromValueA, final float pToValueA, final float pFromValueB, final float pToValueB, final IEaseFunction pEaseFunction) {
        super(pDuration, pFromValueA, pToValueA, pEaseFunction);
        this.mFromValueB = pFromValueB;
        this.mValueSpanB = pToValueB - pFromValueB;
    }

    protected abstract void onSetInitialValues(T pItem, float pValueA, float pValueB);

    protected abstract void onSetValues(T pItem, float pPercentageDone, float pValueA, float pValueB);

    @Override
    protected void onSetInitialValue(final T pItem, final float pValueA) {
        this.onSetInitialValues(pItem, pValueA, this.mFromValueB);
    }

    @Override
    protected void onSetValue(final T pItem, final float pPercentageDone, final float pValueA) {
        this.onSetValues(pItem, pPercentageDone, pValueA, this.mFromValueB + pPercentageDone * this.mValueSpanB);
    }

    public void reset(final float pDuration, final float pFromValueA, final float pToValueA, final float pFromValueB, final float pToValueB) {
        this.mFromValueB = pFromValueB;
        this.mValueSpanB = pToValueB - pFromValueB;
        super.reset(pDuration, pFromValueA, pToValueA);
    }
}
