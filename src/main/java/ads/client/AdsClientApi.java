/*
 * Factory interface over an IInterface in which each method takes the caller's context wrapped in
 * an ObjectWrapper and returns an ad component or provider. Most methods also take an xf adapter
 * creator and a versionCode. The AdManager factories also need an AdSizeParcel and an ad unit id.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.Qg;
import com.google.android.gms.internal.ads.Xg;
import com.google.android.gms.internal.ads.cc;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.xf;

import wrapper.ObjectWrapper;

public interface AdsClientApi extends IInterface {
    /**
     * Takes two wrapped objects and, like getCorrelationIdProvider, no versionCode.
     */
    cc createNativeAdViewDelegate(ObjectWrapper context, ObjectWrapper itemClickListener);

    AdManager createBannerAdManager(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, xf adapterCreator, int versionCode);
    AdOverlay createAdOverlay(ObjectWrapper context, xf adapterCreator, int versionCode);
    Qg createNativeAdLoader(ObjectWrapper context, xf adapterCreator, int versionCode);
    AdLoaderBuilder createAdLoaderBuilder(ObjectWrapper context, String adUnitId, xf adapterCreator, int versionCode);
    MobileAdsSettingsManager createMobileAdsSettingsManager(ObjectWrapper context, int versionCode);
    /**
     * The only method here that takes nothing but the context.
     */
    Xg getCorrelationIdProvider(ObjectWrapper context);
    tj createRewardedVideoAdManager(ObjectWrapper context, xf adapterCreator, int versionCode);
    ni createAdViewDelegate(ObjectWrapper context, String adUnitId, xf adapterCreator, int versionCode);
    AdManager createInterstitialAdManager(ObjectWrapper context, AdSizeParcel size, String adUnitId, xf adapterCreator, int versionCode);
    AdManager createSearchAdManager(ObjectWrapper context, AdSizeParcel size, String adUnitId, xf adapterCreator, int versionCode);
    /**
     * Unlike the other AdManager factories, this one takes no xf adapter creator.
     */
    AdManager createAdManagerLite(ObjectWrapper context, AdSizeParcel size, String adUnitId, int versionCode);
}
