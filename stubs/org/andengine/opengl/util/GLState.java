// Stand-in for AndEngine GLES2 (not served by any registry here): GL state holder; records the dither flag only.
package org.andengine.opengl.util;

public class GLState {
    private boolean mDitherEnabled;

    public boolean enableDither() {
        final boolean changed = !this.mDitherEnabled;
        this.mDitherEnabled = true;
        return changed;
    }

    public boolean isDitherEnabled() {
        return this.mDitherEnabled;
    }
}
