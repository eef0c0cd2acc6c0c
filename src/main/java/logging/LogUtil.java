/*
 * Logs each message at error level under one fixed tag.
 */
package logging;

import android.util.Log;

public final class LogUtil
{
    public static void e(String message)
    {
        Log.e("MYLOG", message);
    }
}
