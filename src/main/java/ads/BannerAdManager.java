/*
 * Runs the house banner on the camera's HUD. The constructor loads the bundled offline banner
 * images and starts fetching the ad list, and onAdListLoaded then loads a randomly picked banner.
 * hide() swaps in an empty HUD at once, while show() only sets request flags. Offline banners
 * rotate by index through parallel lists of regions and ids. A click logs an event and then opens
 * the store page on the UI thread.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

import texture.BitmapSource;

/**
 * Home banner: a weighted list of app ids from the ad server, one banner at a time on the camera
 * HUD, bundled offline banners when nothing can be loaded.
 */
public class BannerAdManager
{
  static final String BASE = "https://ads.example/";
  /**
   * Each id also names an asset, home_ads_banner_offline/<id>.png.
   */
  static final String[] OFFLINE_IDS = { "com.example.flashlight", "com.example.compass" };
  static final Random random = new Random();
  
  final BaseGameActivity activity;
  final float cameraWidth;
  final VertexBufferObjectManager vertexBufferObjectManager;
  final EventLogger adListener;
  final float bannerWidth = 320.0F;
  /**
   * Banners are 50 units high; offline banners are scaled to this height and keep their aspect
   * ratio.
   */
  final float bannerHeight = 50.0F;
  float offlineBannerWidth;
  final AdHud emptyHud = new AdHud(this);
  final AdHud bannerHud = new AdHud(this);
  final AdHud offlineHud = new AdHud(this);
  BannerSprite bannerSprite;
  OfflineBannerSprite offlineSprite;
  TextureRegion bannerRegion;
  TextureRegion offlineBannerRegion;
  /**
   * Filled in step by the constructor, so entry i of offlineRegions is always the image for
   * offlineIds[i].
   */
  final List<TextureRegion> offlineRegions = new ArrayList<TextureRegion>();
  final List<String> offlineIds = new ArrayList<String>();
  int offlinePosition;
  BitmapTextureAtlas bannerAtlas;
  BitmapSource bannerSource;
  Bitmap bannerBitmap;
  InputStream bannerStream;
  String bannerImageUrl;
  String bannerAdId;
  String currentAdId;
  String offlineBannerId;
  final List<String> adList = new ArrayList<String>();
  boolean adListLoaded;
  boolean bannerLoaded;
  boolean bannerPending;
  boolean bannerShowLogged;
  boolean offlineBannerPending;
  boolean offlineShowLogged;
  boolean showBannerRequested;
  boolean showOfflineRequested;
  boolean visible;
  float bannerTimer;
  float bannerInterval = 30.0F;
  float offlineTimer;
  float offlineInterval = 10.0F;
  int offlineMode = 1;
  final ScaleModifier scaleModifier = new BannerScaleModifier(this);
  final float scaleDuration = 1.0F;
  final float scaleFrom = 1.0F;
  final float scaleTo = 1.05F;
  /**
   * Field initialisers run in order, so bannerHud already exists when this field is set; the
   * constructor registers the pulse modifier on this entity.
   */
  final IEntity scaledEntity = this.bannerHud;
  
  public BannerAdManager(BaseGameActivity activity, float cameraWidth, VertexBufferObjectManager vertexBufferObjectManager, EventLogger adListener)
  {
    this.activity = activity;
    this.cameraWidth = cameraWidth;
    this.vertexBufferObjectManager = vertexBufferObjectManager;
    this.adListener = adListener;
    for (final String id : OFFLINE_IDS) {
      // An id whose asset cannot be opened is left out of both lists, so there can be fewer
      // offline banners than OFFLINE_IDS.
      try
      {
        BitmapTexture texture = new BitmapTexture(activity.getTextureManager(), () -> activity.getAssets().open("home_ads_banner_offline/" + id + ".png"));
        texture.load();
        this.offlineRegions.add(TextureRegionFactory.extractFromTexture(texture));
        this.offlineIds.add(id);
      }
      catch (IOException localIOException) {}
    }
    this.bannerSprite = new BannerSprite(this.bannerHud, 0.0F, 0.0F, 0.0F, null, vertexBufferObjectManager);
    // the banner pulses about its own centre
    this.bannerHud.setScaleCenter(cameraWidth / 2.0F, this.bannerHeight / 2.0F);
    this.scaledEntity.registerEntityModifier(this.scaleModifier);
    // Starts on the empty HUD so that nothing shows until a banner is requested.
    activity.getEngine().getCamera().setHUD(this.emptyHud);
    new AdListTask(this, 0).execute(BASE);
  }
  
  /** A draw from the weighted list, another id than the last one when the list has one. */
  static String pick(List<String> list, String lastId)
  {
    // Ids repeated in the list are drawn more often. With the list [a, a, b] and lastId a, each
    // draw repeats a with a chance of 2/3, so a comes back only with a chance of (2/3)^21. A list
    // holding only lastId returns it, and a null lastId keeps the first draw. An empty list makes
    // nextInt throw, so callers check isEmpty first.
    String id = list.get(random.nextInt(list.size()));
    for (int i = 0; (i < 20) && (id.equals(lastId)); i++) {
      id = list.get(random.nextInt(list.size()));
    }
    return id;
  }
  
  public static void openStore(Context context, String packageName)
  {
    try
    {
      // The market: scheme opens the store app. When no activity handles it, the web page opens
      // instead. FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start either one.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    catch (ActivityNotFoundException localActivityNotFoundException)
    {
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  }
  
  final void onAdListLoaded()
  {
    loadNextBanner();
  }
  
  final void loadNextBanner()
  {
    // With an empty list no banner load starts.
    if (!this.adList.isEmpty())
    {
      String id = pick(this.adList, this.currentAdId);
      new BitmapLoadTask(this, 0).execute(id, id);
    }
  }
  
  final void rotateOfflineBanner()
  {
    if (!this.offlineRegions.isEmpty()) {
      // With two banners the position runs 0, 1, 0 and so on.
      this.offlinePosition = ((this.offlinePosition + 1) % this.offlineRegions.size());
    }
    setOfflineBanner(1);
  }
  
  /** Mode 1 shows the banner the rotation is at; mode n >= 2 always shows offline banner n - 1. */
  final void setOfflineBanner(int mode)
  {
    if (this.offlineRegions.isEmpty()) {
      return;
    }
    if (mode >= 2) {
      // Mode 3 with two banners gives position (3 - 2) % 2 = 1.
      this.offlinePosition = ((mode - 2) % this.offlineRegions.size());
    }
    this.offlineBannerRegion = this.offlineRegions.get(this.offlinePosition);
    // Keeps the aspect ratio at height 50: a 640x100 image becomes (640 * 50) / 100 = 320 wide.
    this.offlineBannerWidth = (this.offlineBannerRegion.getWidth() * this.bannerHeight / this.offlineBannerRegion.getHeight());
    this.offlineBannerId = this.offlineIds.get(this.offlinePosition);
    // A newly chosen banner has its next show logged again.
    this.offlineShowLogged = false;
    this.offlineBannerPending = true;
  }
  
  final void onBannerClicked()
  {
    openAd("Home ad banner clicked", this.bannerAdId);
  }
  
  final void onOfflineBannerClicked()
  {
    openAd("Home ad banner offline clicked", this.offlineBannerId);
  }
  
  private void openAd(String event, final String adId)
  {
    // The event is logged on the calling thread, and the store intent is started on the UI thread.
    this.adListener.logEvent(event, adId);
    this.activity.runOnUiThread(() -> openStore(this.activity, adId));
  }
  
  public final void hide()
  {
    this.visible = false;
    this.activity.getEngine().getCamera().setHUD(this.emptyHud);
  }
  
  /** Shows the house banner: the loaded one, else an offline one when the offline mode allows. */
  public final void show()
  {
    if (this.bannerLoaded) {
      this.showBannerRequested = true;
    } else if (this.offlineMode > 0) {
      this.showOfflineRequested = true;
    }
  }
  
  public final void setBannerOfflineMode(int mode)
  {
    this.offlineMode = mode;
  }
}
