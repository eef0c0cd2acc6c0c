// Stand-in for AndEngine GLES2 (not served by any registry here): base texture; load/unload only register with the TextureManager.
package org.andengine.opengl.texture;

public abstract class Texture implements ITexture {
    protected final TextureManager mTextureManager;
    protected final TextureOptions mTextureOptions;

    public Texture(final TextureManager pTextureManager, final TextureOptions pTextureOptions) {
        this.mTextureManager = pTextureManager;
        this.mTextureOptions = pTextureOptions;
    }

    @Override
    public void load() {
        this.mTextureManager.loadTexture(this);
    }

    @Override
    public void unload() {
        this.mTextureManager.unloadTexture(this);
    }

    @Override
    public boolean isLoadedToHardware() {
        return this.mTextureManager.isTextureLoaded(this);
    }
}
