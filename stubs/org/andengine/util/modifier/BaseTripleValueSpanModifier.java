// Stand-in for AndEngine GLES2 (not served by any registry here): eases three values together.
package org.andengine.util.modifier;

import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class BaseTripleValueSpanModifier<T> extends BaseDoubleValueSpanModifier<T> {
    private float mFromValueC;
    private float mValueSpanC;

    public BaseTripleValueSpanModifier(final float pDuration, final float pFromValueA, final float pToValueA, final float pFromValueB, final float pToValueB, final float pFromValueC, final float pToValueC, final IEaseFunction pEaseFunction) {
        super(pDuration, pFromValueA, pToValueA, pFromValueB, pToValueB, pEaseFunction);
        this.mFromValueC = pFromValueC;
        this.mValueSpanC = pToValueC - pFromValueC;
    }

    protected abstract void onSetInitialValues(T pItem, float pValueA, float pValueB, float pValueC);

    protected abstract void onSetValues(T pItem, float pPercentageDone, float pValueA, float pValueB, float pValueC);

    @Override
    protected void onSetInitialValues(final T pItem, final float pValueA, final float pValueB) {
        this.onSetInitialValues(pItem, pValueA, pValueB, this.mFromValueC);
    }

    @Override
    protected void onSetValues(final T pItem, final float pPercentageDone, final float pValueA, final float pValueB) {
        this.onSetValues(pItem, pPercentageDone, pValueA, pValueB, this.mFromValueC + pPercentageDone * this.mValueSpanC);
    }

    public void reset(final float pDuration, final float pFromValueA, final float pToValueA, final float pFromValueB, final float pToValueB, final float pFromValueC, final float pToValueC) {
        this.mFromValueC = pFromValueC;
        this.mValueSpanC = pToValueC - pFromValueC;
        super.reset(pDuration, pFromValueA, pToValueA, pFromValueB, pToValueB);
    }
}
