/*
 * Handles the result of a three-way choice by updating and saving preferences, then returns to the
 * start scene. The same class also opens one of two menu images from assets.
 */
package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import dialog.ChoiceListener;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Serves two roles: as a ChoiceListener the owner must be a SplashTimerCallback, as an opener a
 * MainActivity.
 */
final class ChoiceImageOpener implements IInputStreamOpener, ChoiceListener {
	/**
	 * Cast to SplashTimerCallback in onChoice and to MainActivity in open, so an owner of the
	 * other type throws ClassCastException.
	 */
	final Object owner;
	public final int variant;

	public ChoiceImageOpener(Object owner1, int variant1) {
		variant = variant1;
		owner = owner1;
	}

	public final void onChoice(int choice) {
		// Choices 0 and 1 both set feedbackShown before saving. Choice 2 only saves. Any other
		// value saves nothing but still refreshes the banner and resets the scene name.
		if (choice == 0) {
			((SplashTimerCallback)owner).activity.feedbackShown = true;
			((SplashTimerCallback)owner).activity.savePreferences();
		} else {
			if (choice == 1) {
				((SplashTimerCallback)owner).activity.feedbackShown = true;
				((SplashTimerCallback)owner).activity.savePreferences();
			} else {
				if (choice == 2) {
					((SplashTimerCallback)owner).activity.savePreferences();
				}
			}
		}
		((SplashTimerCallback)owner).activity.refreshBannerAd();
		((SplashTimerCallback)owner).activity.currentSceneName = "startScene";
	}

	public final InputStream open() throws IOException {
		// Variant 0 gives whistle.png; any other value, not only 1, gives rate.png.
		switch (variant) {
			case 0:
				return ((MainActivity)owner).getAssets().open("gfx/whistle.png");
			default:
				return ((MainActivity)owner).getAssets().open("gfx/rate.png");
		}
	}
}
