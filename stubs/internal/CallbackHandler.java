// Stand-in for Google Play services internals (not served by any registry here): handler that passes messages to a callback.
package internal;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
