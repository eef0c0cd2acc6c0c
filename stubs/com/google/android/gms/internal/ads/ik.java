// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): settable future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class ik extends CompletableFuture<Object> {
    public boolean a(Object value) {
        return complete(value);
    }

    public boolean c(Throwable error) {
        return completeExceptionally(error);
    }
}
