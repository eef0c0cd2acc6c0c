/*
 * Opens one of three image assets and also serves as an EventLogger and banner callback. Logging
 * and banner calls are forwarded to the owning MainActivity.
 */
package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import ads.EventLogger;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class WeaponImageOpener implements IInputStreamOpener, EventLogger {
	/**
	 * Must be a MainActivity for logging, banner refresh and variants 0 and 2. Any other variant
	 * casts it to SirenScene, so one instance cannot serve both uses.
	 */
	final Object owner;
	public final int variant;

	public WeaponImageOpener(Object owner1, int variant1) {
		variant = variant1;
		owner = owner1;
	}

	public final void logEvent(String eventName, String params) {
		((MainActivity)owner).logAnalyticsEvent(eventName, params);
	}

	/**
	 * Both this method and logEvent send the same analytics event with unchanged arguments.
	 */
	public final void reportEvent(String eventName, String params) {
		((MainActivity)owner).logAnalyticsEvent(eventName, params);
	}

	public final InputStream open() throws IOException {
		switch (variant) {
			case 0:
				return ((MainActivity)owner).getAssets().open("gfx/magicwand.png");
			// Variant 1 and every value other than 0 and 2 fall to the default, which opens
			// net.png through the SirenScene's activity.
			case 2:
				return ((MainActivity)owner).getAssets().open("gfx/chainsaw.png");
			default:
				return ((SirenScene)owner).activity.getAssets().open("gfx/net.png");
		}
	}

	public final void onBannerLoaded() {
		((MainActivity)owner).refreshBannerAd();
	}
}
