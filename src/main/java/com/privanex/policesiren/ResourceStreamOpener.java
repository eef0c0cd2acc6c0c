/*
 * Plays two roles depending on its owner: with a MainActivity owner it opens one of two image
 * assets by mode, and with a ShowRewardedAdTask owner its reward callback unlocks one more block
 * level and saves preferences.
 */
package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import rewards.RewardCallback;

final class ResourceStreamOpener implements IInputStreamOpener, RewardCallback
{
	public ResourceStreamOpener(final Object instance, final int modeValue) {
		mode = modeValue;
		owner = instance;
	}
	
	@Override
	public final void onRewarded()
	{
		((ShowRewardedAdTask)owner).owner.activity.blockLevelUnlocked = (1 + ((ShowRewardedAdTask)owner).owner.activity.blockLevelUnlocked);
		((ShowRewardedAdTask)owner).owner.activity.savePreferences();
	}
	
	@Override
	public final InputStream open() throws IOException
	{
		// Mode 0 gives the slide image and any other value the insta image; an owner that is not a
		// MainActivity throws ClassCastException here.
		switch(mode) {
		case 0:
			return ((MainActivity)owner).getAssets().open("gfx/slide.png");
		default:
			return ((MainActivity)owner).getAssets().open("gfx/insta.png");
		}
	}
	
	public final int mode;
	
	final Object owner;
}
