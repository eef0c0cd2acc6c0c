/*
 * Implements FullScreenContentCallback over an IBinder. Each callback gets a parcel from d0 and
 * hands it to a1 with its own fixed code from 1 to 5.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.H7;
import com.google.android.gms.internal.ads.J7;

public final class FullScreenContentCallbackProxy extends H7 implements FullScreenContentCallback {
    FullScreenContentCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Parcel parcel = d0();
        // The AdError is written before a1 is called; the other four methods add nothing to the d0
        // parcel.
        J7.d(parcel, adError);
        a1(parcel, 1);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        a1(d0(), 2);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        a1(d0(), 3);
    }

    @Override
    public final void onAdImpression() {
        a1(d0(), 4);
    }

    @Override
    public final void onAdClicked() {
        a1(d0(), 5);
    }
}
