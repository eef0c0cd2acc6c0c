// Stand-in for AndEngine GLES2 (not served by any registry here): texture filtering choice (not applied without GL).
package org.andengine.opengl.texture;

public class TextureOptions {
    public static final TextureOptions NEAREST = new TextureOptions();
    public static final TextureOptions BILINEAR = new TextureOptions();
    public static final TextureOptions DEFAULT = NEAREST;

    private TextureOptions() {
    }
}
