/*
 * Adapter that, for every event, calls MainActivity.onConsentFormLoadFailed with its stored
 * activity and ignores the event argument.
 */
package com.privanex.policesiren;

// Forwards the callback to MainActivity's handler.
final class ActivityEventListener implements V0.k_2 {
    final MainActivity activity;

    ActivityEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(V0.j_2 event) {
        MainActivity.onConsentFormLoadFailed(this.activity);
    }
}
