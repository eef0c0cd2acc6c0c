/*
 * Has two roles: it opens gfx/finger.png for texture loading, and it acts as a V0.f_2 callback. In
 * that callback role, a() checks consentInfo and either shows the consent form through O0.P_2, or
 * tells the activity that no form is needed.
 */
package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BannerAdManager implements IInputStreamOpener, V0.f_2 {
	final MainActivity activity;

	public BannerAdManager(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a() {
		// The form path runs only when d() is true and b() returns 2; every other result takes the
		// not-required branch.
		if(activity.consentInfo.d() && activity.consentInfo.b() == 2) {
			MainActivity.onConsentFormRequired(activity);
			OptionsCallback consentListener = new OptionsCallback(activity);
			ActivityEventListener eventListener = new ActivityEventListener(activity);
			O0.P_2.a(activity).c().b(consentListener, eventListener);
		} else {
			MainActivity.onConsentFormNotRequired(activity);
		}
		
	}

	@Override
	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/finger.png");
	}
}
