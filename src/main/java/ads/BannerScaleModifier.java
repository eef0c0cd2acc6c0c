/*
 * Repeating scale animation for a banner entity: each time it finishes, it re-arms the owner's
 * scaleModifier and registers it on scaledEntity again.
 */
package ads;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class BannerScaleModifier
  extends ScaleModifier
{
  final BannerAdManager owner;
  
  BannerScaleModifier(BannerAdManager owner)
  {
    super(0.0F, 0.0F, 0.0F);
    this.owner = owner;
  }
  
  @Override
  protected final void onModifierFinished(IEntity paramIEntity)
  {
    this.owner.scaledEntity.unregisterEntityModifier(this.owner.scaleModifier);
    // reset takes the duration, then from and to for x, then for y, so both axes scale from
    // scaleFrom to scaleTo.
    this.owner.scaleModifier.reset(this.owner.scaleDuration, this.owner.scaleFrom, this.owner.scaleTo, this.owner.scaleFrom, this.owner.scaleTo);
    this.owner.scaledEntity.registerEntityModifier(this.owner.scaleModifier);
    super.onModifierFinished(paramIEntity);
  }
  
  @Override
  protected final void onModifierStarted(IEntity paramIEntity)
  {
    super.onModifierStarted(paramIEntity);
  }
}
