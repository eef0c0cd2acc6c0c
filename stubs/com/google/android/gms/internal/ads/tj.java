// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): rewarded video ad manager binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface tj extends IInterface {
}
