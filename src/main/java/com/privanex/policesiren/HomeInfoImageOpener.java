/*
 * Opens an image asset stream for texture loading.
 */
package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class HomeInfoImageOpener implements IInputStreamOpener {
	final MainActivity activity;
	public final int variant;

	public HomeInfoImageOpener(MainActivity activity1, int variant1) {
		variant = variant1;
		activity = activity1;
	}

	public final InputStream open() throws IOException {
		// Variant 0 gives gfx/home.png; every other value, not only 1, gives gfx/info.png.
		switch (variant) {
			case 0:
				return activity.getAssets().open("gfx/home.png");
			default:
				return activity.getAssets().open("gfx/info.png");
		}
	}
}
