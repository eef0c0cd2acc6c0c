// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): handler on the main thread.
package util;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
