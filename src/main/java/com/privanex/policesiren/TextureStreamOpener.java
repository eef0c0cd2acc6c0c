package com.privanex.policesiren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

// AndEngine stream opener: index 0 → gfx/stungun.png (owner is MainActivity);
// otherwise → 6/body.png (owner is SirenScene4).
final class TextureStreamOpener implements IInputStreamOpener {
    public final int index;
    final Object owner;

    public TextureStreamOpener(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final InputStream open() throws IOException {
        switch (this.index) {
            case 0:
                return ((MainActivity) this.owner).getAssets().open("gfx/stungun.png");
        }
        // Any index other than 0 is treated as SirenScene4; SirenScene4 passes 1 here.
        return ((SirenScene4) this.owner).mainActivity.getAssets().open("6/body.png");
    }
}
