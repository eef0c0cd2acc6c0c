/*
 * Opens gfx/siren.png from the activity's assets each time its stream is requested; a failure
 * surfaces as IOException.
 */
package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SirenImageOpener implements IInputStreamOpener {
	final MainActivity activity;
	SirenImageOpener(MainActivity activity1) {
		activity = activity1;
	}

	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/siren.png");
	}
}
