/*
 * Passes an IBinder and the ICorrelationIdProvider descriptor string to H7, adding no methods of
 * its own.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.H7;

public final class CorrelationIdProviderProxy extends H7 {
    CorrelationIdProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
