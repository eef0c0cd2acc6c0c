/*
 * Asset opener whose owner type depends on mode: 0 casts the owner to MainActivity, 1 to
 * SirenScene2, and any other value to SirenScene4. It then opens a fixed image through that
 * activity's AssetManager; a mismatched owner throws ClassCastException.
 */
package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class TextureStreamOpener2 implements IInputStreamOpener {
    final Object owner;
    public final int mode;

    public TextureStreamOpener2(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final InputStream open() throws IOException {
        switch (this.mode) {

            case 0:
                return ((MainActivity) this.owner).getAssets().open("gfx/russianroulette.png");

            case 1:
                return ((SirenScene2) this.owner).mainActivity.getAssets().open("gfx/brick.png");

            default:
                return ((SirenScene4) this.owner).mainActivity.getAssets().open("6/redlight.png");

        }

    }
}
