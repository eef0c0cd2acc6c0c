// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): task whose work a() runs on the ads background executor.
package util;

import com.google.android.gms.internal.ads.gk;

import concurrent.FutureResult;

public abstract class BackgroundTask {
    public abstract void a();

    public FutureResult b() {
        FutureResult result = new FutureResult(() -> {
            a();
            return null;
        });
        gk.a.execute(result);
        return result;
    }
}
