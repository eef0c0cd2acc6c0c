package ads;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

import texture.BitmapSource;

/**
 * Home interstitial state: a weighted list of app ids from the ad server and the image of the
 * chosen one as a texture.
 */
public class InterstitialAdManager
  extends Entity
{
  final BaseGameActivity activity;
  final Scene adScene;
  final AdEventListener listener;
  final List<String> adList = new ArrayList<String>();
  boolean adListLoaded;
  String imageUrl;
  Bitmap bitmap;
  InputStream imageStream;
  BitmapSource bitmapSource;
  BitmapTextureAtlas textureAtlas;
  TextureRegion textureRegion;
  String adId;
  boolean adReady;
  boolean loading;
  boolean spritePending;
  AsyncTask<String, Integer, ?> task;
  
  InterstitialAdManager(BaseGameActivity activity, Scene adScene, AdEventListener listener)
  {
    this.activity = activity;
    this.adScene = adScene;
    this.listener = listener;
  }
  
  final void onAdListLoaded()
  {
    // An empty list ends the load at once. With loading false, isLoaded() is false unless an ad is
    // ready.
    if (this.adList.isEmpty())
    {
      this.loading = false;
      this.listener.onAdLoadFailed("Home ad interstitial load failed: ", "no ad in the list");
      return;
    }
    // Avoids repeating the last shown id when the list has another.
    String id = BannerAdManager.pick(this.adList, this.adId);
    this.task = new BitmapLoadTask(this, 1).execute(id, id);
  }
  
  public final boolean isLoaded()
  {
    // a load whose last task ended without an ad (no list, no image, or the ad scene on screen) is over
    return ((this.loading) && (this.task.getStatus() != AsyncTask.Status.FINISHED)) || (this.adReady);
  }
  
  public final void load()
  {
    // Either branch leaves task set or loading false, so isLoaded() never reads a missing task.
    this.loading = true;
    // Only the first load fetches the list; later loads draw from the kept one.
    if (this.adListLoaded) {
      onAdListLoaded();
    } else {
      this.task = new AdListTask(this, 1).execute(BannerAdManager.BASE);
    }
  }
}
