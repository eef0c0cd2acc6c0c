// Stand-in for AndEngine GLES2 (not served by any registry here): glyph metrics used to size texts.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

public interface IFont {
    ITexture getTexture();

    float getLineHeight();

    float getLetterAdvance(char pCharacter);

    void load();

    void unload();
}
