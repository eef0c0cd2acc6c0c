package ads;

import java.net.URL;

/**
 * Checks that the ad server answers; then loads the next banner, or falls back to the offline
 * banners.
 */
final class OfflineBannerLoader
  extends Thread
{
  final BannerAdManager owner;
  
  OfflineBannerLoader(BannerAdManager owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void run()
  {
    boolean online;
    try
    {
      // Any exception counts as offline, including a refused or failed connection.
      new URL(BannerAdManager.BASE).openConnection().connect();
      online = true;
    }
    catch (Exception localException)
    {
      online = false;
    }
    final boolean reachable = online;
    // The outcome is applied on the UI thread. Offline mode 0 shows nothing.
    this.owner.activity.runOnUiThread(() -> {
      if ((reachable) && (!this.owner.adList.isEmpty())) {
        this.owner.loadNextBanner();
      } else if (this.owner.offlineMode > 0) {
        this.owner.setOfflineBanner(this.owner.offlineMode);
      }
    });
  }
}
