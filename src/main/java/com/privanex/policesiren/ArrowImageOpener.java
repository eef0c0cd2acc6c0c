/*
 * Opens gfx/arrow.png from the app's assets as a stream that AndEngine can load into a texture.
 */
package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ArrowImageOpener implements IInputStreamOpener {
	final MainActivity activity;

	ArrowImageOpener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/arrow.png");
	}
}
