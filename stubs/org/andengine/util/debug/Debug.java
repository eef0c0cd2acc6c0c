// Stand-in for AndEngine GLES2 (not served by any registry here): logging helper writing to android.util.Log.
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {
    private static final String TAG = "AndEngine";

    private Debug() {}

    public static void e(final Throwable pThrowable) {
        Log.e(TAG, "", pThrowable);
    }
}
