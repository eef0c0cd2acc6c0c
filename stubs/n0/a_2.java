// Stand-in for Google Mobile Ads (not served by any registry here): interstitial ad; offline every load fails with no fill.
package n0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.res.s_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public abstract class a_2 {
    private s_2 callback;

    /**
     * The load never reaches the network here; MobileAds.interstitialFills alone decides the fill.
     */
    public static void load(Context context, String adUnitId, AdRequest request, g0.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.interstitialFills) {
                loadCallback.j(new a_2() {});
            } else {
                loadCallback.g(new e0.i(3, "No fill."));
            }
        });
    }

    public void c(s_2 callback) {
        this.callback = callback;
    }

    // Shown and closed at once.
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.k();
                callback.f();
            }
        });
    }
}
