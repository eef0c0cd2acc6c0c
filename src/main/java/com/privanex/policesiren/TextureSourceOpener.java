/*
 * An opener that picks its asset by type: type 0 expects a MainActivity owner and opens
 * gfx/videoad.png, while any other type expects a SirenScene6 owner and opens gfx/round.png. As a
 * V0.e_2, a() needs a MainActivity owner and reports failed consent info to it.
 */
package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class TextureSourceOpener implements IInputStreamOpener, V0.e_2 {
	
	public final int type;  
	final Object owner;
	
	public TextureSourceOpener(Object owner, int type) {
		this.type = type;
		this.owner = owner;
	}

	@Override
	public final void a() {
		MainActivity activity = (MainActivity)owner;
		activity.onConsentInfoFailed();
	}
	
	@Override
	public final InputStream open() throws IOException {
		// A wrong owner for the type makes the cast throw ClassCastException before any asset is
		// opened.
		switch(type) {
			case 0:
				return ((MainActivity)owner).getAssets().open("gfx/videoad.png");
			default:
				return ((SirenScene6)owner).mainActivity.getAssets().open("gfx/round.png");

		}


	}
}
