// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): shared ads executors (a: background executor, e: task submitter).
package com.google.android.gms.internal.ads;

import concurrent.FutureResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class gk {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ads-background");
        thread.setDaemon(true);
        return thread;
    });
    public static final xS a = POOL::execute;
    public static final Object e = (TR) task -> {
        FutureResult result = new FutureResult(task);
        POOL.execute(result);
        return result;
    };
}
