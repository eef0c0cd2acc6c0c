/*
 * Receives named analytics events with one value each, and banner-load notices.
 */
package ads;

public interface EventLogger
{
  void logEvent(String name, String value);
  
  void onBannerLoaded();
}
