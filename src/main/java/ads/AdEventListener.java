/*
 * Callbacks that report interstitial load and show failures, completion and closing.
 */
package ads;

public interface AdEventListener
{
  void onAdLoadFailed(String name, String value);
  
  void onAdShowFailed(String name, String value);
  
  void onAdCompleted();
  
  void onAdClosed();
}
