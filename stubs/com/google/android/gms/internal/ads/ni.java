// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): ad view delegate binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ni extends IInterface {
}
