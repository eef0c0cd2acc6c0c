// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): ad manager binder interface.
package ads.client;

import android.os.IInterface;

public interface AdManager extends IInterface {
}
