// Stand-in for AndEngine GLES2 (not served by any registry here): eases an entity's position.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseDoubleValueSpanModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends BaseDoubleValueSpanModifier<IEntity> implements IEntityModifier {
    public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final IEaseFunction pEaseFunction) {
        super(pDuration, pFromX, pToX, pFromY, pToY, pEaseFunction);
    }

    @Override
    protected void onSetInitialValues(final IEntity pEntity, final float pX, final float pY) {
        pEntity.setPosition(pX, pY);
    }

    @Override
    protected void onSetValues(final IEntity pEntity, final float pPercentageDone, final float pX, final float pY) {
        pEntity.setPosition(pX, pY);
    }
}
