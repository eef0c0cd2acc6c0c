// Stand-in for Unity Ads (not served by any registry here): initialisation fails and loads fail offline.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    // Test switches: initialisation succeeds; loads (banners too) succeed and shows complete.
    public static boolean initSucceeds;
    public static boolean loadsSucceed;

    private static boolean initialized;

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, NO_FILL }

    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    /**
     * Unlike Unity Ads, no network call or game id check is made: the outcome depends only on
     * initSucceeds, it is delivered on the main looper, and isInitialized then reports it.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        post(() -> {
            initialized = initSucceeds;
            if (initialized) {
                listener.onInitializationComplete();
            } else {
                listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, "No connection");
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        post(() -> {
            if (!initialized) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Not initialized");
            } else if (loadsSucceed) {
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
            }
        });
    }

    // Shown and watched to the end at once.
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        post(() -> {
            if (!initialized) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "Not initialized");
            } else if (loadsSucceed) {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            } else {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Not ready");
            }
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
