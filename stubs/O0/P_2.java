// Stand-in for Google UMP consent (not served by any registry here): loads the consent form.
package O0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class P_2 {
    public static P_2 a(Context context) {
        return new P_2();
    }

    public P_2 c() {
        return this;
    }

    public void b(V0.l_2 onLoaded, V0.k_2 onFailed) {
        // The outcome is chosen by a static flag instead of a network load, and either callback
        // runs on the next main-loop turn.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (V0.g.formLoadFails) {
                onFailed.a(new V0.j_2());
            } else {
                onLoaded.b(new V0.d_2());
            }
        });
    }
}
