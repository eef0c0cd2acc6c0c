/*
 * Handles two callbacks for MainActivity. One is a numbered dialog choice; the other is a V0.d_2
 * result that is stored as consentForm and then passed on through showConsentForm.
 */
package com.privanex.policesiren;

import dialog.ChoiceListener;

final class OptionsCallback implements V0.l_2, ChoiceListener {

    final MainActivity activity;

    public OptionsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoice(int choice) {
        // Choices 0 and 1 both set feedbackShown and save, choice 2 only saves, and any other
        // value saves nothing. Every choice then refreshes the banner and sets currentSceneName to
        // optionsScene.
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
