// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): correlation-id provider binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Xg extends IInterface {
}
