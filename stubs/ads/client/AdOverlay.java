// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): ad overlay binder interface.
package ads.client;

import android.os.IInterface;

public interface AdOverlay extends IInterface {
}
