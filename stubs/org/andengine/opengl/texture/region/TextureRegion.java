// Stand-in for AndEngine GLES2 (not served by any registry here): a rectangle of a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * Holds only position and size, while AndEngine's version also derives UV coordinates and handles
 * rotation and scale.
 */
public class TextureRegion implements ITextureRegion {
    protected final ITexture mTexture;
    protected final float mTextureX, mTextureY, mTextureWidth, mTextureHeight;

    public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pTextureWidth, final float pTextureHeight) {
        this.mTexture = pTexture;
        this.mTextureX = pTextureX;
        this.mTextureY = pTextureY;
        this.mTextureWidth = pTextureWidth;
        this.mTextureHeight = pTextureHeight;
    }

    @Override public ITexture getTexture() { return this.mTexture; }
    @Override public float getTextureX() { return this.mTextureX; }
    @Override public float getTextureY() { return this.mTextureY; }
    @Override public float getWidth() { return this.mTextureWidth; }
    @Override public float getHeight() { return this.mTextureHeight; }
}
