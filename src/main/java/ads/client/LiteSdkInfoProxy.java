/*
 * Implements LiteSdkInfo over an IBinder. Each getter passes a d0 parcel and its code, 1 for the
 * version and 2 for the adapter creator, to l0. It reads its result from the returned parcel and
 * then recycles that parcel.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.H7;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.wf;
import com.google.android.gms.internal.ads.xf;

public final class LiteSdkInfoProxy extends H7 implements LiteSdkInfo {
    LiteSdkInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final SdkVersionInfo getLiteSdkVersion() {
        Parcel parcel = l0(d0(), 1);
        SdkVersionInfo sdkVersionInfo = (SdkVersionInfo) J7.a(parcel, SdkVersionInfo.CREATOR);
        // Recycle only after reading, because the parcel must not be used once it has gone back to
        // the pool.
        parcel.recycle();
        return sdkVersionInfo;
    }

    @Override
    public final xf getAdapterCreator() {
        Parcel parcel = l0(d0(), 2);
        xf adapterCreator = wf.k4(parcel.readStrongBinder());
        parcel.recycle();
        return adapterCreator;
    }
}
