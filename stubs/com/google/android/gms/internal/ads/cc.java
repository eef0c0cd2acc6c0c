// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): native ad view delegate binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface cc extends IInterface {
}
