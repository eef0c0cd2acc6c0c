/*
 * Supplies the rectangle image to AndEngine's texture loader; each open call returns a new stream
 * from the activity's assets.
 */
package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class RectangleStreamOpener implements IInputStreamOpener
{
	RectangleStreamOpener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final InputStream open()
		throws IOException
	{
		return this.activity.getAssets().open("gfx/rectangle.png");
	}
	
	final MainActivity activity;
}
