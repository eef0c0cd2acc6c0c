/*
 * Receiving side of LiteSdkInfo, where subclasses supply the two getters. j4 maps incoming codes 1
 * and 2 onto those getters and writes their results into the reply. asInterface turns an IBinder
 * into a LiteSdkInfo.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.xf;

public abstract class LiteSdkInfoStub extends I7 implements LiteSdkInfo {
    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    public static LiteSdkInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        // A same-process object registered under this descriptor is used directly; any other
        // binder is wrapped in a LiteSdkInfoProxy.
        return queryLocalInterface instanceof LiteSdkInfo ? (LiteSdkInfo) queryLocalInterface : new LiteSdkInfoProxy(iBinder);
    }

    @Override
    protected final boolean j4(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            SdkVersionInfo liteSdkVersion = getLiteSdkVersion();
            // This follows the Binder reply layout, in which the exception header comes before the
            // result.
            reply.writeNoException();
            J7.e(reply, liteSdkVersion);
            return true;
        } else if (code != 2) {
            // Any code other than 1 and 2 returns false and writes nothing to the reply.
            return false;
        } else {
            xf adapterCreator = getAdapterCreator();
            reply.writeNoException();
            J7.f(reply, adapterCreator);
            return true;
        }
    }
}
