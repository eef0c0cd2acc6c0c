// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface xS extends Executor {
}
