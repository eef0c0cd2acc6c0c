// Stand-in for AndEngine GLES2 (not served by any registry here): a texture with a pixel size and load state.
package org.andengine.opengl.texture;

public interface ITexture {
    int getWidth();

    int getHeight();

    void load();

    void unload();

    boolean isLoadedToHardware();
}
