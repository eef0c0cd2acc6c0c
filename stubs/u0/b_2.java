// Stand-in for Google Mobile Ads (not served by any registry here): rewarded ad; offline every load fails with no fill.
package u0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.res.s_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public abstract class b_2 {
    private s_2 callback;

    public static void load(Context context, String adUnitId, AdRequest request, c_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.rewardedFills) {
                loadCallback.j(new b_2() {});
            } else {
                loadCallback.g(new e0.i(3, "No fill."));
            }
        });
    }

    public void c(s_2 callback) {
        this.callback = callback;
    }

    // Shown, watched to the end and closed at once.
    public void d(Activity activity, rewards.RewardCallback onReward) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.k();
            }
            onReward.onRewarded();
            if (callback != null) {
                callback.f();
            }
        });
    }
}
