// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): mobile ads settings manager binder interface.
package ads.client;

import android.os.IInterface;

public interface MobileAdsSettingsManager extends IInterface {
}
