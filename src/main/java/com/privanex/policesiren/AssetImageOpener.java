/*
 * Opens a PNG asset stream for texture loading: kind 0 casts source to MainActivity for the
 * background image, and any other kind casts it to SirenScene3 for the brick image.
 */
package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AssetImageOpener implements IInputStreamOpener {
	public final int kind;
	final Object source;
	public AssetImageOpener(Object source,int kind){
		this.kind=kind;
		this.source=source;
	}
	@Override
	public InputStream open() throws IOException {
		switch (kind) {
		case 0:
			return ((MainActivity)source).getAssets().open("gfx/background.png");
		default:
			return ((SirenScene3) source).activity.getAssets().open("gfx/brick.png");
		}
		
	}

}
