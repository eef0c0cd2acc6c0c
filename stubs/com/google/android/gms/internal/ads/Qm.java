// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): context provider.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface Qm extends d20 {
    Context a();
}
