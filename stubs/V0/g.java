// Stand-in for Google UMP consent (not served by any registry here): consent information; offline the update reports consent not required.
package V0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the real UMP update, which fetches consent information over the network,
 * requestConsentInfoUpdate sets status, privacy options and form availability from the static
 * switches, posted to the main thread.
 */
public class g {
    // Test switches; the defaults are the offline answer.
    public static boolean formRequired;
    public static boolean privacyOptionsRequired;
    public static boolean updateFails;
    public static boolean formLoadFails;

    int status;
    private int privacyOptions = 1;
    private boolean formAvailable;

    public int b() {
        return status;
    }

    public int c() {
        return privacyOptions;
    }

    public boolean d() {
        return formAvailable;
    }

    public boolean canRequestAds() {
        return status == 1 || status == 3;
    }

    public boolean isGranted() {
        return canRequestAds();
    }

    public void requestConsentInfoUpdate(Activity activity, request.RequestParams params) {
        requestConsentInfoUpdate(activity, params, null, null);
    }

    public void requestConsentInfoUpdate(Activity activity, request.RequestParams params, f_2 onSuccess, e_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (updateFails) {
                if (onFailure != null) {
                    onFailure.a();
                }
                return;
            }
            if (!formRequired) {
                status = 1;
            } else if (status != 3) {
                status = 2;
            }
            privacyOptions = privacyOptionsRequired ? 3 : 2;
            formAvailable = formRequired;
            if (onSuccess != null) {
                onSuccess.a();
            }
        });
    }
}
