// Stand-in for Google UMP consent (not served by any registry here): the consent form; once the "user" has answered, the status is obtained, then the dismissal is reported.
package V0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class d_2 {
    public void show(Activity activity, c_2 onDismissed) {
        g info = tasks.TaskRunner.getInstance(activity).getConsentInformation();
        // Nothing is shown and the dismissal comes on the next main-loop turn, unlike the library
        // form, which waits for the user.
        new Handler(Looper.getMainLooper()).post(() -> {
            info.status = 3;
            onDismissed.a();
        });
    }
}
