/*
 * Interface exposing the lite SDK's version info and its xf adapter creator.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.xf;

public interface LiteSdkInfo extends IInterface {
    SdkVersionInfo getLiteSdkVersion();

    xf getAdapterCreator();
}
