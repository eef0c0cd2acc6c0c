// Stand-in for AndEngine GLES2 (not served by any registry here): eases an entity's alpha.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseSingleValueSpanModifier;

public class AlphaModifier extends BaseSingleValueSpanModifier<IEntity> implements IEntityModifier {
    public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
        super(pDuration, pFromAlpha, pToAlpha, null);
    }

    @Override
    protected void onSetInitialValue(final IEntity pEntity, final float pAlpha) {
        pEntity.setAlpha(pAlpha);
    }

    @Override
    protected void onSetValue(final IEntity pEntity, final float pPercentageDone, final float pAlpha) {
        pEntity.setAlpha(pAlpha);
    }
}
