/*
 * Opens gfx/credits.png from the app's assets so AndEngine can load the credits image into a
 * texture.
 */
package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class CreditsImageOpener implements IInputStreamOpener {
	final MainActivity activity;

	CreditsImageOpener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/credits.png");
	}
}
