package com.privanex.policesiren;

// Consent callback: when the consent status reads 3, sets consentMode to 1,
// starts the deferred services, saves preferences and records the acceptance.
final class AcceptListener implements V0.c_2 {
    final MainActivity activity;

    AcceptListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        if (activity.consentInfo.b() == 3) {
            activity.consentMode = 1;
            // consentMode is set to 1 before the background tasks start and before the save, so
            // both of them see the accepted state.
            activity.startBackgroundTasks();
            activity.savePreferences();
            activity.saveConsentResult("I accept");
        }
    }
}
