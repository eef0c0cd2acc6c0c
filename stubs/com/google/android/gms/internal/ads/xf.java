// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): adapter-creator binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface xf extends IInterface {
}
