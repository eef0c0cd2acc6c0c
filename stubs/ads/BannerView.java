// Stand-in for Google Mobile Ads (not served by any registry here): the banner ad view; offline every load fails with no fill.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class BannerView extends FrameLayout {
    private String adUnitId;
    private BannerSize adSize;
    private F.f_2 adListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(F.f_2 adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // No request is sent; the result comes only from MobileAds.bannerFills.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.bannerFills) {
                adListener.z();
            } else {
                adListener.x(new e0.i(3, "No fill."));
            }
        });
    }
}
