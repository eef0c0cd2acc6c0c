/*
 * Shows a full-camera interstitial image with close and install boxes, and reports each outcome to
 * its AdEventListener. The first frame update after construction or after proceed() decides what
 * happens: with an ad ready the overlay becomes visible, otherwise it reports a show failure and
 * then a close. The image sprite is rebuilt only when the inherited spritePending flag is set.
 * proceed() clears the ready state, starts the next load and reports completion.
 */
package ads;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Home interstitial on top of its scene: the ad image over the whole camera, a close box and an
 * install box. It shows itself when its scene is shown.
 */
public final class AdOverlay
  extends InterstitialAdManager
{
  final Button closeButton;
  final Button installButton;
  Sprite adSprite;
  /**
   * Set by the first update of a showing; proceed() clears it so that the next showing checks
   * readiness again.
   */
  boolean shown;
  /**
   * 0 shows the install box; any other value hides it, and a hidden box also ignores touches.
   */
  int buttonMode;
  int offlineMode;
  
  public AdOverlay(BaseGameActivity activity, Font font, TextureRegion region, Scene scene, AdEventListener listener)
  {
    super(activity, scene, listener);
    this.closeButton = new Button(1, 410.0F, 10.0F, 60.0F, 60.0F, "X", font, region);
    this.installButton = new Button(2, 90.0F, 700.0F, 300.0F, 70.0F, "INSTALL", font, region);
    this.installButton.setColor(0.19F, 0.88F, 0.52F);
    // the image itself opens the store too; the boxes come first in the touch order
    Button imageButton = new Button(0, 0.0F, 0.0F, 480.0F, 800.0F, null, font, region);
    imageButton.setAlpha(0.0F);
    scene.registerTouchArea(this.closeButton);
    scene.registerTouchArea(this.installButton);
    scene.registerTouchArea(imageButton);
    // Hidden until display(), so the buttons ignore touches meanwhile because onAreaTouched checks
    // the overlay's visibility.
    setVisible(false);
  }
  
  @Override
  protected final void onManagedUpdate(float secondsElapsed)
  {
    if (!this.shown)
    {
      this.shown = true;
      if (this.adReady) {
        display();
      } else {
        this.listener.onAdShowFailed("Home ad interstitial show failed: ", "no ad ready");
        this.listener.onAdClosed();
      }
    }
    super.onManagedUpdate(secondsElapsed);
  }
  
  private void display()
  {
    if (this.spritePending)
    {
      this.spritePending = false;
      if (this.adSprite != null)
      {
        // The previous image sprite is detached and disposed so the overlay never holds two of
        // them.
        this.adSprite.detachSelf();
        this.adSprite.dispose();
      }
      this.adSprite = new Sprite(0.0F, 0.0F, 480.0F, 800.0F, this.textureRegion, this.activity.getVertexBufferObjectManager());
      attachChild(this.adSprite);
      // A z-index of -1 plus sortChildren puts the image behind the buttons, which were attached
      // first with the default z-index 0.
      this.adSprite.setZIndex(-1);
      sortChildren();
    }
    // The box is shown again on every display, so a changed button mode takes effect at the next
    // showing.
    this.installButton.setVisible(this.buttonMode == 0);
    setVisible(true);
  }
  
  public final boolean isReady()
  {
    return this.adReady;
  }
  
  public final void proceed()
  {
    // Clearing both flags makes the next showing check for a fresh ad instead of reusing this one.
    this.adReady = false;
    this.shown = false;
    load();
    this.listener.onAdCompleted();
  }
  
  public final void setInterstitialButtonMode(int mode)
  {
    this.buttonMode = mode;
  }
  
  public final void setInterstitialOfflineMode(int mode)
  {
    this.offlineMode = mode;
  }
  
  final class Button
    extends Sprite
  {
    final int kind;
    
    Button(int kind, float x, float y, float width, float height, String label, Font font, TextureRegion region)
    {
      super(x, y, width, height, region, AdOverlay.this.activity.getVertexBufferObjectManager());
      this.kind = kind;
      if (label != null)
      {
        Text text = new Text(0.0F, 0.0F, font, label, label.length(), AdOverlay.this.activity.getVertexBufferObjectManager());
        // Centres the label: a 60-wide close box with a 20-wide X gets x = (60 - 20) / 2 = 20.
        text.setPosition((width - text.getWidth()) / 2.0F, (height - text.getHeight()) / 2.0F);
        attachChild(text);
      }
      setColor(0.3F, 0.3F, 0.3F);
      AdOverlay.this.attachChild(this);
    }
    
    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y)
    {
      // Ignores touches while the overlay or this button is hidden, and every action except the
      // press, so one tap acts once. The alpha-0 image is still visible and therefore still
      // touchable.
      if ((!AdOverlay.this.isVisible()) || (!isVisible()) || (!event.isActionDown())) {
        return false;
      }
      if (this.kind == 1)
      {
        AdOverlay.this.setVisible(false);
        AdOverlay.this.listener.onAdClosed();
      }
      else
      {
        // Copied at touch time so the store link matches the ad that was shown, even if a reload
        // replaces adId before the UI thread runs.
        final String adId = AdOverlay.this.adId;
        AdOverlay.this.activity.runOnUiThread(() -> BannerAdManager.openStore(AdOverlay.this.activity, adId));
      }
      return true;
    }
  }
}
