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
  boolean shown;
  int buttonMode;
  int offlineMode;
  
  public AdOverlay(BaseGameActivity paramBaseGameActivity, Font paramFont, TextureRegion paramTextureRegion, Scene paramScene, AdEventListener paramAdEventListener)
  {
    super(paramBaseGameActivity, paramScene, paramAdEventListener);
    this.closeButton = new Button(1, 410.0F, 10.0F, 60.0F, 60.0F, "X", paramFont, paramTextureRegion);
    this.installButton = new Button(2, 90.0F, 700.0F, 300.0F, 70.0F, "INSTALL", paramFont, paramTextureRegion);
    this.installButton.setColor(0.19F, 0.88F, 0.52F);
    // the image itself opens the store too; the boxes come first in the touch order
    Button localButton = new Button(0, 0.0F, 0.0F, 480.0F, 800.0F, null, paramFont, paramTextureRegion);
    localButton.setAlpha(0.0F);
    paramScene.registerTouchArea(this.closeButton);
    paramScene.registerTouchArea(this.installButton);
    paramScene.registerTouchArea(localButton);
    setVisible(false);
  }
  
  @Override
  protected final void onManagedUpdate(float paramFloat)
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
    super.onManagedUpdate(paramFloat);
  }
  
  private void display()
  {
    if (this.spritePending)
    {
      this.spritePending = false;
      if (this.adSprite != null)
      {
        this.adSprite.detachSelf();
        this.adSprite.dispose();
      }
      this.adSprite = new Sprite(0.0F, 0.0F, 480.0F, 800.0F, this.textureRegion, this.activity.getVertexBufferObjectManager());
      attachChild(this.adSprite);
      this.adSprite.setZIndex(-1);
      sortChildren();
    }
    this.installButton.setVisible(this.buttonMode == 0);
    setVisible(true);
  }
  
  public final boolean isReady()
  {
    return this.adReady;
  }
  
  public final void proceed()
  {
    this.adReady = false;
    this.shown = false;
    load();
    this.listener.onAdCompleted();
  }
  
  public final void setInterstitialButtonMode(int paramInt)
  {
    this.buttonMode = paramInt;
  }
  
  public final void setInterstitialOfflineMode(int paramInt)
  {
    this.offlineMode = paramInt;
  }
  
  final class Button
    extends Sprite
  {
    final int kind;
    
    Button(int paramInt, float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4, String paramString, Font paramFont, TextureRegion paramTextureRegion)
    {
      super(paramFloat1, paramFloat2, paramFloat3, paramFloat4, paramTextureRegion, AdOverlay.this.activity.getVertexBufferObjectManager());
      this.kind = paramInt;
      if (paramString != null)
      {
        Text localText = new Text(0.0F, 0.0F, paramFont, paramString, paramString.length(), AdOverlay.this.activity.getVertexBufferObjectManager());
        localText.setPosition((paramFloat3 - localText.getWidth()) / 2.0F, (paramFloat4 - localText.getHeight()) / 2.0F);
        attachChild(localText);
      }
      setColor(0.3F, 0.3F, 0.3F);
      AdOverlay.this.attachChild(this);
    }
    
    @Override
    public final boolean onAreaTouched(TouchEvent paramTouchEvent, float paramFloat1, float paramFloat2)
    {
      if ((!AdOverlay.this.isVisible()) || (!isVisible()) || (!paramTouchEvent.isActionDown())) {
        return false;
      }
      if (this.kind == 1)
      {
        AdOverlay.this.setVisible(false);
        AdOverlay.this.listener.onAdClosed();
      }
      else
      {
        final String str = AdOverlay.this.adId;
        AdOverlay.this.activity.runOnUiThread(() -> BannerAdManager.openStore(AdOverlay.this.activity, str));
      }
      return true;
    }
  }
}
