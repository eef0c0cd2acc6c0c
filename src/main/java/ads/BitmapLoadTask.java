/*
 * Downloads a PNG ad image and turns it into a texture region on a target manager, with mode 0
 * selecting a BannerAdManager and any other value an InterstitialAdManager. The background step
 * builds the image address from the first argument, keeps the second as the ad id and decodes the
 * stream into a Bitmap stored on the target. onPostExecute loads that Bitmap into a new texture
 * atlas sized to it and replaces any earlier atlas. It then sets the target's flags so that its
 * update code attaches a new sprite.
 */
package ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.net.URL;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegionFactory;

import texture.BitmapSource;
import util.StringUtils;

final class BitmapLoadTask
  extends AsyncTask<String, Integer, Bitmap>
{
  public final int mode;
  final Object target;
  /**
   * Replaced by the second argument in loadBitmap, and copied to the target only once a texture
   * has been built.
   */
  String adId = "com.example.illusion";
  
  public BitmapLoadTask(Object target, int mode)
  {
    this.mode = mode;
    this.target = target;
  }
  
  protected final Bitmap loadBitmap(String... paramVarArgs)
  {
    switch (this.mode)
    {
    case 0:
      BannerAdManager localBannerAdManager = (BannerAdManager)this.target;
      localBannerAdManager.bannerImageUrl = null;
      localBannerAdManager.bannerImageUrl = StringUtils.concat(new StringBuilder("https://ads.example/home_ads_banner/"), paramVarArgs[0], ".png");
      this.adId = paramVarArgs[1];
      // The bitmap field is cleared first, so a failed download or decode returns null and
      // applyBitmap does nothing for the banner.
      localBannerAdManager.bannerBitmap = null;
      try
      {
        ((BannerAdManager)this.target).bannerStream = null;
        ((BannerAdManager)this.target).bannerStream = new URL(((BannerAdManager)this.target).bannerImageUrl).openStream();
        ((BannerAdManager)this.target).bannerBitmap = BitmapFactory.decodeStream(((BannerAdManager)this.target).bannerStream);
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
      return localBannerAdManager.bannerBitmap;
    default:
      InterstitialAdManager localInterstitialAdManager = (InterstitialAdManager)this.target;
      localInterstitialAdManager.imageUrl = null;
      localInterstitialAdManager.imageUrl = StringUtils.concat(new StringBuilder("https://ads.example/home_ads_interstitial/"), paramVarArgs[0], ".png");
      this.adId = paramVarArgs[1];
      localInterstitialAdManager.bitmap = null;
      try
      {
        ((InterstitialAdManager)this.target).imageStream = null;
        ((InterstitialAdManager)this.target).imageStream = new URL(((InterstitialAdManager)this.target).imageUrl).openStream();
        ((InterstitialAdManager)this.target).bitmap = BitmapFactory.decodeStream(((InterstitialAdManager)this.target).imageStream);
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
      return localInterstitialAdManager.bitmap;
    }
  }
  
  protected final void applyBitmap(Bitmap paramBitmap)
  {
    switch (this.mode)
    {
    case 0:
      if (paramBitmap != null)
      {
        try
        {
          ((BannerAdManager)this.target).bannerSource = null;
          ((BannerAdManager)this.target).bannerSource = new BitmapSource(paramBitmap);
          // The previous atlas is unloaded before the new one replaces it, so the old banner
          // texture is released.
          if (((BannerAdManager)this.target).bannerAtlas != null)
          {
            ((BannerAdManager)this.target).bannerAtlas.unload();
            ((BannerAdManager)this.target).bannerAtlas = null;
          }
          ((BannerAdManager)this.target).bannerAtlas = new BitmapTextureAtlas(((BannerAdManager)this.target).activity.getEngine().getTextureManager(), paramBitmap.getWidth(), paramBitmap.getHeight());
          ((BannerAdManager)this.target).bannerAtlas.addTextureAtlasSource(((BannerAdManager)this.target).bannerSource, 0, 0);
          ((BannerAdManager)this.target).bannerAtlas.load();
          ((BannerAdManager)this.target).bannerRegion = null;
          ((BannerAdManager)this.target).bannerRegion = TextureRegionFactory.createFromSource(((BannerAdManager)this.target).bannerAtlas, ((BannerAdManager)this.target).bannerSource, 0, 0);
          ((BannerAdManager)this.target).bannerAdId = this.adId;
          ((BannerAdManager)this.target).currentAdId = ((BannerAdManager)this.target).bannerAdId;
          ((BannerAdManager)this.target).bannerLoaded = true;
          ((BannerAdManager)this.target).bannerShowLogged = false;
          ((BannerAdManager)this.target).bannerPending = true;
          ((BannerAdManager)this.target).adListener.onBannerLoaded();
        }
        catch (Exception localException) {}
      }
      return;
    default:
      try
      {
        // The interstitial texture is rebuilt only while the engine's current scene is not
        // adScene; otherwise the bitmap is ignored.
        if ((paramBitmap != null) && (((InterstitialAdManager)target).activity != null) && (((InterstitialAdManager)target).activity.getEngine() != null) && (!((InterstitialAdManager)target).activity.getEngine().getScene().equals(((InterstitialAdManager)target).adScene)))
        {
          ((InterstitialAdManager)target).bitmapSource = null;
          ((InterstitialAdManager)target).bitmapSource = new BitmapSource(paramBitmap);
          if (((InterstitialAdManager)target).textureAtlas != null)
          {
            ((InterstitialAdManager)target).textureAtlas.unload();
            ((InterstitialAdManager)target).textureAtlas = null;
          }
          ((InterstitialAdManager)target).textureAtlas = new BitmapTextureAtlas(((InterstitialAdManager)target).activity.getEngine().getTextureManager(), paramBitmap.getWidth(), paramBitmap.getHeight());
          ((InterstitialAdManager)target).textureAtlas.addTextureAtlasSource(((InterstitialAdManager)target).bitmapSource, 0, 0);
          ((InterstitialAdManager)target).textureAtlas.load();
          ((InterstitialAdManager)target).textureRegion = null;
          ((InterstitialAdManager)target).textureRegion = TextureRegionFactory.createFromSource(((InterstitialAdManager)target).textureAtlas, ((InterstitialAdManager)target).bitmapSource, 0, 0);
          ((InterstitialAdManager)target).adId = adId;
          ((InterstitialAdManager)target).adReady = true;
          ((InterstitialAdManager)target).loading = false;
          ((InterstitialAdManager)target).spritePending = true;
        }
      }
      catch (Exception localException) {}
      return;
    }
  }
  
  @Override
  protected Bitmap doInBackground(String[] paramArrayOfString)
  {
    return loadBitmap(paramArrayOfString);
  }
  
  @Override
  protected void onPostExecute(Bitmap paramBitmap)
  {
    applyBitmap(paramBitmap);
  }
  
  @Override
  protected void onPreExecute() {}
}
