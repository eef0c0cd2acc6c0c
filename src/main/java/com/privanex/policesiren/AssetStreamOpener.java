/*
 * Opens one of two image assets when AndEngine loads a BitmapTexture, chosen by mode: 0 reads
 * through a MainActivity owner, and any other value reads through an AlarmScene owner's activity.
 */
package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AssetStreamOpener implements IInputStreamOpener
{
  public final int mode;

	public AssetStreamOpener(Object instance, int modeValue) {
		mode = modeValue;
		owner = instance;
	}
	
	@Override
	public final InputStream open()
		throws IOException
	{
		// The owner must match the cast for its mode, or open throws ClassCastException.
		switch(mode) {
			case 0:
				return((MainActivity)owner).getAssets().open("gfx/power.png");
			default:
				return ((AlarmScene)owner).mainActivity.getAssets().open("gfx/square.png");
		}
	}
	
	final Object owner;
}
