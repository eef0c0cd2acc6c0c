// Stand-in for Google Play services Tasks (not served by any registry here): a finished task.
package U0;

import android.os.Handler;
import android.os.Looper;

public class i {
    private final boolean successful;

    public i(boolean successful) {
        this.successful = successful;
    }

    public i b(d_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    public boolean m() {
        return successful;
    }
}
