/*
 * Runs on the UI thread after being posted by UiPostThread. It asks the TaskRunner's consent
 * information to update for the main activity, using newly created request parameters.
 */
package com.privanex.policesiren;

import tasks.TaskRunner;

final class ConsentLoadRunnable implements Runnable {
    final UiPostThread thread;
    ConsentLoadRunnable(UiPostThread thread) {
        this.thread = thread;
    }
    @Override
    public void run() {
        MainActivity activity=thread.listener.owner.activity;

        request.RequestParams params = new request.RequestParams();

        TaskRunner.getInstance(activity).getConsentInformation().requestConsentInfoUpdate(activity, params);
    }
}
