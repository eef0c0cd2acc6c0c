// Stand-in for Google UMP consent (not served by any registry here): hands out the one consent information of the app.
package tasks;

import android.content.Context;

public class TaskRunner {
    private static TaskRunner instance;
    private final Context context;
    private final V0.g consentInformation = new V0.g();

    private TaskRunner(Context context) {
        this.context = context;
    }

    public static synchronized TaskRunner getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new TaskRunner(app);
        }
        return instance;
    }

    public V0.g getConsentInformation() {
        return consentInformation;
    }
}
