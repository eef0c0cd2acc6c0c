package com.privanex.policesiren;

/**
 * Chooses the next startup step: the consent form if one is required, the policy dialog if
 * consentMode is 0, otherwise the background tasks.
 */
final class ResumeRunnable implements Runnable {
	final StartupWaitThread owner;

	ResumeRunnable(StartupWaitThread owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		MainActivity activity = owner.holder.activity;
		if (activity.consentFormRequired) { 
			MainActivity.requestConsentForm(activity);
		} else if (activity.consentMode == 0) {
			PolicyDialog policyDialog = new PolicyDialog(activity);
			policyDialog.show();
		} else {
			activity.startBackgroundTasks();
		}
	}
}
