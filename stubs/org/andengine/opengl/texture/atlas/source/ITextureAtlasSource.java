// Stand-in for AndEngine GLES2 (not served by any registry here): a piece of image placed into a texture atlas.
package org.andengine.opengl.texture.atlas.source;

public interface ITextureAtlasSource {
    int getTextureX();

    int getTextureY();

    int getTextureWidth();

    int getTextureHeight();

    ITextureAtlasSource deepCopy();
}
