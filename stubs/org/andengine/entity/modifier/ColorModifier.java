// Stand-in for AndEngine GLES2 (not served by any registry here): eases an entity's red, green and blue.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseTripleValueSpanModifier;

public class ColorModifier extends BaseTripleValueSpanModifier<IEntity> implements IEntityModifier {
    public ColorModifier(final float pDuration, final float pFromRed, final float pToRed, final float pFromGreen, final float pToGreen, final float pFromBlue, final float pToBlue) {
        super(pDuration, pFromRed, pToRed, pFromGreen, pToGreen, pFromBlue, pToBlue, null);
    }

    @Override
    protected void onSetInitialValues(final IEntity pEntity, final float pRed, final float pGreen, final float pBlue) {
        pEntity.setColor(pRed, pGreen, pBlue);
    }

    @Override
    protected void onSetValues(final IEntity pEntity, final float pPercentageDone, final float pRed, final float pGreen, final float pBlue) {
        pEntity.setColor(pRed, pGreen, pBlue);
    }
}
