/*
 * Supplies the share image from the activity's assets as a texture stream; an IOException from
 * opening it propagates to the caller.
 */
package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ShareImageOpener implements IInputStreamOpener {
	final MainActivity activity;
	ShareImageOpener(MainActivity activity){
		this.activity=activity;
	}
	@Override
	public InputStream open() throws IOException {
		return activity.getAssets().open("gfx/share.png");
	}
}
