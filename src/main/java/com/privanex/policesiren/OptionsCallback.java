package com.privanex.policesiren;

final class OptionsCallback implements V0.l_2, b0.r_2 {

    final MainActivity activity;

    public OptionsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int choice) {
        if (choice == 0) {
            activity.feedbackShown = true;
            activity.savePreferences();
        } else if (choice == 1) {
            activity.feedbackShown = true;
            activity.savePreferences();
        } else if (choice == 2) {
            activity.savePreferences();
        }
        activity.refreshBannerAd();
        activity.currentSceneName = "optionsScene";
    }

    @Override
    public void b(V0.d_2 result) {
        // Stored on the activity before showConsentForm runs.
        activity.consentForm = result;
        MainActivity.showConsentForm(activity);
    }
}
