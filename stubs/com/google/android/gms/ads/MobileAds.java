// Stand-in for Google Mobile Ads (not served by any registry here): initialisation, which completes offline.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    // Test switches: loads fill instead of failing with no fill.
    public static boolean interstitialFills;
    public static boolean rewardedFills;
    public static boolean bannerFills;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes at once, with no adapter statuses.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
