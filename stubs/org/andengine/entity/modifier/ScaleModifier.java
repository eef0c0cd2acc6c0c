// Stand-in for AndEngine GLES2 (not served by any registry here): eases an entity's x and y scale.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseDoubleValueSpanModifier;

public class ScaleModifier extends BaseDoubleValueSpanModifier<IEntity> implements IEntityModifier {
    public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
        super(pDuration, pFromScale, pToScale, pFromScale, pToScale, null);
    }

    @Override
    protected void onSetInitialValues(final IEntity pEntity, final float pScaleX, final float pScaleY) {
        pEntity.setScale(pScaleX, pScaleY);
    }

    @Override
    protected void onSetValues(final IEntity pEntity, final float pPercentageDone, final float pScaleX, final float pScaleY) {
        pEntity.setScale(pScaleX, pScaleY);
    }
}
