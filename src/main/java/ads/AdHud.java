/*
 * Drives the banner ads once per engine frame. It adds elapsed time to the owner's two timers, and
 * when a timer runs out it rotates the offline banner or starts an OfflineBannerLoader. It also
 * applies flags that other code sets on the owning BannerAdManager. A pending flag rebuilds the
 * matching sprite and shows its HUD only while the owner is visible, and a request flag makes the
 * owner visible and puts its HUD on the camera. Each flag is cleared as it is handled, so each one
 * acts once.
 */
package ads;

import org.andengine.engine.camera.hud.HUD;

final class AdHud
  extends HUD
{
  final BannerAdManager owner;
  
  public AdHud(BannerAdManager owner)
  {
    this.owner = owner;
  }
  
  @Override
  protected final void onManagedUpdate(float secondsElapsed)
  {
    this.owner.offlineTimer += secondsElapsed;
    this.owner.bannerTimer += secondsElapsed;
    // Rotation happens only while the offline HUD is on the camera and offlineMode is 1, but the
    // timer keeps growing at other times, so it can fire on the first frame these conditions hold.
    if ((this.owner.activity.getEngine().getCamera().getHUD().equals(this.owner.offlineHud)) && (this.owner.offlineTimer > this.owner.offlineInterval) && (this.owner.offlineMode == 1))
    {
      this.owner.offlineTimer = 0.0F;
      this.owner.rotateOfflineBanner();
    }
    if ((this.owner.activity.getEngine().getCamera().getHUD().equals(this.owner.bannerHud)) && (this.owner.bannerTimer > this.owner.bannerInterval))
    {
      this.owner.bannerTimer = 0.0F;
      new OfflineBannerLoader(this.owner).start();
    }
    if (this.owner.bannerPending)
    {
      this.owner.bannerPending = false;
      // The camera is moved to emptyHud before the old sprite is disposed and is moved back below
      // only when the owner is visible, so a hidden banner stays hidden after a reload.
      this.owner.activity.getEngine().getCamera().setHUD(this.owner.emptyHud);
      this.owner.bannerHud.unregisterTouchArea(this.owner.bannerSprite);
      this.owner.bannerSprite.detachSelf();
      this.owner.bannerSprite.dispose();
      this.owner.bannerSprite = null;
      // The x position centres the banner; with cameraWidth 800 and bannerWidth 320 it is 400 -
      // 160 = 240, and the sprite itself sets y to 0.
      this.owner.bannerSprite = new BannerSprite(this, this.owner.cameraWidth / 2.0F - this.owner.bannerWidth / 2.0F, this.owner.bannerWidth, this.owner.bannerHeight, this.owner.bannerRegion, this.owner.vertexBufferObjectManager);
      this.owner.bannerHud.attachChild(this.owner.bannerSprite);
      this.owner.bannerHud.registerTouchArea(this.owner.bannerSprite);
      this.owner.bannerSprite.setZIndex(21);
      // sortChildren applies the z-index of 21 so the sprite is ordered after children with lower
      // indexes.
      this.owner.bannerHud.sortChildren();
      if (this.owner.visible)
      {
        this.owner.activity.getEngine().getCamera().setHUD(this.owner.bannerHud);
        // bannerShowLogged is cleared each time a new banner bitmap is applied, so this event is
        // logged once per loaded banner.
        if (!this.owner.bannerShowLogged)
        {
          this.owner.bannerShowLogged = true;
          this.owner.adListener.logEvent("Home ad banner showed", this.owner.bannerAdId);
        }
      }
    }
    if (this.owner.offlineBannerPending)
    {
      this.owner.offlineBannerPending = false;
      this.owner.activity.getEngine().getCamera().setHUD(this.owner.emptyHud);
      // The null check lets the first offline sprite be created when none exists yet.
      if (this.owner.offlineSprite != null)
      {
        this.owner.offlineHud.unregisterTouchArea(this.owner.offlineSprite);
        this.owner.offlineSprite.detachSelf();
        this.owner.offlineSprite.dispose();
      }
      this.owner.offlineSprite = null;
      this.owner.offlineSprite = new OfflineBannerSprite(this, this.owner.cameraWidth / 2.0F - this.owner.offlineBannerWidth / 2.0F, this.owner.offlineBannerWidth, this.owner.bannerHeight, this.owner.offlineBannerRegion, this.owner.vertexBufferObjectManager);
      this.owner.offlineHud.attachChild(this.owner.offlineSprite);
      this.owner.offlineHud.registerTouchArea(this.owner.offlineSprite);
      this.owner.offlineSprite.setZIndex(21);
      this.owner.offlineHud.sortChildren();
      if (this.owner.visible)
      {
        this.owner.activity.getEngine().getCamera().setHUD(this.owner.offlineHud);
        if (!this.owner.offlineShowLogged)
        {
          this.owner.offlineShowLogged = true;
          this.owner.adListener.logEvent("Home ad banner offline showed", this.owner.offlineBannerId);
        }
      }
    }
    if (this.owner.showBannerRequested)
    {
      this.owner.showBannerRequested = false;
      if (!this.owner.visible)
      {
        this.owner.visible = true;
        this.owner.activity.getEngine().getCamera().setHUD(this.owner.bannerHud);
      }
    }
    if (this.owner.showOfflineRequested)
    {
      this.owner.showOfflineRequested = false;
      if (!this.owner.visible)
      {
        this.owner.visible = true;
        this.owner.setOfflineBanner(this.owner.offlineMode);
        this.owner.activity.getEngine().getCamera().setHUD(this.owner.offlineHud);
      }
    }
    // Calling super keeps the HUD's children and their modifiers updating every frame.
    super.onManagedUpdate(secondsElapsed);
  }
}
