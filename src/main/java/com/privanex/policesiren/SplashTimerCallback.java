/*
 * Runs once after the splash timer: it loads settings, applies first-launch defaults, builds the
 * vertex buffer manager, textures, scenes and vibrator, then either waits in a StartupWaitThread
 * or shows the start scene and chooses between a banner refresh, an ExitDialog and a polling
 * thread. It also opens the key image asset for texture loading.
 */
package com.privanex.policesiren;

import android.content.Context;
import android.os.Vibrator;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.util.adt.io.in.IInputStreamOpener;

import dialog.ExitDialog;

final class SplashTimerCallback implements IInputStreamOpener, ITimerCallback
{
	public SplashTimerCallback(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onTimePassed(TimerHandler invokingTimer)
	{
		// Loading configuration
		
		activity.mEngine.unregisterUpdateHandler(invokingTimer);
		// Preferences must load before firstLaunch, consentMode and the alert fields below are
		// read.
		activity.loadPreferences();
		
		// First run of the app
		if (activity.firstLaunch == true) {
			activity.firstLaunch = false;
			// Block levels
			if (activity.consentMode == 0) {
				// With no consent yet, no block levels are unlocked; otherwise all blockLevelCount
				// levels start unlocked.
				activity.blockLevelUnlocked = 0;
			} else {
				activity.blockLevelUnlocked = activity.blockLevelCount;
			}
			activity.savePreferences();
		}
		
		// Order matters: scene constructors such as SirenScene5's read vertexBufferManager, so it
		// is set before createScenes.
		activity.vertexBufferManager = activity.getVertexBufferObjectManager();
		activity.loadTextures();
		activity.createScenes();
		activity.vibrator = (Vibrator)this .activity.getSystemService(Context.VIBRATOR_SERVICE);
		
		// The wait thread covers pending first consent, a finished splash flag, and consent info
		// that exists but is not granted; a null consentInfo does not by itself hold back the
		// start scene.
		if ((activity.consentMode == 0) || (activity.splashDone == true) || ((activity.consentInfo != null) && (!activity.consentInfo.isGranted()))) {
			new StartupWaitThread(this).start();
		} else {
			activity.mEngine.setScene(activity.startScene);
			activity.currentSceneName = "startScene";
			if (activity.feedbackShown == false) {
				// Counts launches down: every offline launch and every online launch with a
				// positive count subtracts one and refreshes the banner. From 2, online launches
				// go to 1, then 0, and the third takes the other path; only with alerts enabled is
				// the count reset to 2, and offline launches can push it below zero.
				if ((activity.alertCount > 0) || (!activity.isNetworkAvailable())) {
					activity.alertCount--;
					activity.refreshBannerAd();
				} else {
					activity.disableAlert();
					
					if (activity.alertEnabled) {
						activity.alertCount = 2;
						// The overlay is hidden and the scene name marked as a dialog before the
						// ExitDialog is attached to the current scene, which is the start scene
						// set above.
						activity.hideOverlay();
						activity.currentSceneName = "alertDialogScene";
						ExitDialog exitDialog = new ExitDialog(activity.activity, activity.font, activity.rectangleRegion,
															   activity.mEngine.getScene(), activity.minReviewRating, new ChoiceImageOpener(this, 2));
						activity.mEngine.getScene().attachChild(exitDialog);
					} else {
						new UiPollingThread(this).start();
					}
				}
			} else {
				// Once feedback has been shown, each launch only refreshes the banner.
				activity.refreshBannerAd();
			}
		}
	}
	
	@Override
	public final InputStream open()
		throws IOException
	{
		// Each call opens a new stream on the key image for the texture loader.
		return this.activity.getAssets().open("gfx/key.png");
	}
	
	final MainActivity activity;
}
