/*
 * Supplies AndEngine with an asset stream chosen by index. The image bytes come from
 * MainActivity's assets each time open is called.
 */
package com.privanex.policesiren;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

// AndEngine stream opener: index 0 → gfx/pistol.png, otherwise gfx/fblogo.png.
final class IconStreamOpener implements IInputStreamOpener {
    public final int index;
    final MainActivity activity;

    public IconStreamOpener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        // Only 0 selects the pistol image; every other value, negatives included, opens the logo.
        switch (this.index) {
            case 0:
                // A missing asset throws IOException to the caller.
                return this.activity.getAssets().open("gfx/pistol.png");
        }
        return this.activity.getAssets().open("gfx/fblogo.png");
    }
}
