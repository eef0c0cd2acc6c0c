/*
 * Callback contract with a single no-argument onAdClicked notification.
 */
package ads.client;

public interface AdClickListener {
    void onAdClicked();
}
