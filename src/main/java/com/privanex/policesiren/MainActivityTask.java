/*
 * UI-thread action chosen by `mode`. Mode 0 opens the alert dialog; every other mode hides the
 * overlay and banner. The target is cast without a check, so its type must match the mode: a
 * UiPollingThread for 0, otherwise a MainActivity.
 */
package com.privanex.policesiren;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

final class MainActivityTask implements Runnable {
    public final int mode;
    final Object target;

    public MainActivityTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                UiPollingThread thread = (UiPollingThread) target;

                MainActivity activity = thread.host.activity;

                activity.alertCount = 2;

                // The builder needs the activity as its context, and it must run on the UI thread
                // because it creates views.
                AlertDialog.Builder adb = new AlertDialog.Builder(activity);

                adb.setTitle(R.string.alert_title);
                adb.setIcon(R.drawable.icon_black);

                TextView message = new TextView(activity);
                message.setText(R.string.alert_body);
                adb.setView(message);

                // Yes, No and dismiss each get their own listener bound to the activity. Closing
                // the dialog with either button also fires the dismiss listener.
                adb.setPositiveButton(R.string.btn_yes, new DismissConsentListener(activity));
                adb.setNegativeButton(R.string.btn_no, new OkClickListener(activity));
                adb.setOnDismissListener(new StartSceneDismissListenerB(activity));

                activity.hideOverlay();

                activity.currentSceneName = "alertDialogScene";

                adb.show();

                break;
            default:
                MainActivity mainActivity = (MainActivity) target;

                View view;
                if ((view = mainActivity.overlayView) != null) {
                    // INVISIBLE hides a view but keeps its layout space. Any view that is null is
                    // skipped.
                    view.setVisibility(View.INVISIBLE);
                }

                if ((view = mainActivity.banner) != null) {
                    view.setVisibility(View.INVISIBLE);
                }

                if ((view = mainActivity.adContainer) != null) {
                    // The ad container is not hidden; it is only asked to lay itself out again.
                    view.requestLayout();

                }
                break;
        }
    }


}
