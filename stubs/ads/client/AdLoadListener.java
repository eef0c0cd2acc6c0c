// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): ad listener binder callback for a failed load.
package ads.client;

import android.os.RemoteException;

public interface AdLoadListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
