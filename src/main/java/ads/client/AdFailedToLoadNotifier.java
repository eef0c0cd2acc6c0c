/*
 * Runnable that reports a load failure with code 1 to the listener reached through its owner's
 * holder. It does nothing when no listener is set, and it passes any RemoteException with a
 * message to Wj.h, so run never throws it.
 */
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Wj;

final class AdFailedToLoadNotifier implements Runnable {
    final AdFailedToLoadOwner owner;

    AdFailedToLoadNotifier(AdFailedToLoadOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (AdFailedToLoadHolder.getListener(owner.holder) != null) {
            try {
                AdFailedToLoadHolder.getListener(owner.holder).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                Wj.h("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
