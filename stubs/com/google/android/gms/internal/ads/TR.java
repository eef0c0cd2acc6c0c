// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): executor that runs a task and hands back its future.
package com.google.android.gms.internal.ads;

import concurrent.FutureResult;

public interface TR {
    FutureResult Y(kl task);
}
