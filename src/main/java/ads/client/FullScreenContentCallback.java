/*
 * Interface with five full-screen ad notifications, of which only the show failure carries data,
 * an AdError.
 */
package ads.client;

import android.os.IInterface;

public interface FullScreenContentCallback extends IInterface {
    void onAdFailedToShowFullScreenContent(AdError adError);

    void onAdShowedFullScreenContent();

    void onAdDismissedFullScreenContent();

    void onAdImpression();

    void onAdClicked();
}
