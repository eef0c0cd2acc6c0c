// Stand-in for AndEngine GLES2 (not served by any registry here): keeps track of the loaded textures.
package org.andengine.opengl.texture;

import java.util.HashSet;

public class TextureManager {
    private final HashSet<ITexture> mTexturesLoaded = new HashSet<ITexture>();

    public synchronized boolean loadTexture(final ITexture pTexture) {
        return this.mTexturesLoaded.add(pTexture);
    }

    public synchronized boolean unloadTexture(final ITexture pTexture) {
        return this.mTexturesLoaded.remove(pTexture);
    }

    public synchronized boolean isTextureLoaded(final ITexture pTexture) {
        return this.mTexturesLoaded.contains(pTexture);
    }
}
