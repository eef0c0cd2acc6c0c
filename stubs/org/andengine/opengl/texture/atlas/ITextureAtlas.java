// Stand-in for AndEngine GLES2 (not served by any registry here): a texture assembled from sources.
package org.andengine.opengl.texture.atlas;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.source.ITextureAtlasSource;

public interface ITextureAtlas<T extends ITextureAtlasSource> extends ITexture {
    void addTextureAtlasSource(T pTextureAtlasSource, int pTextureX, int pTextureY);
}
