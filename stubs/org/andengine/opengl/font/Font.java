// Stand-in for AndEngine GLES2 (not served by any registry here): a font of a given size; glyph advances are fixed fractions of the size (deterministic, no rasterising).
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font implements IFont {
    protected final ITexture mTexture;
    protected final float mSize;

    public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
        this.mTexture = pTexture;
        this.mSize = pSize;
    }

    @Override
    public ITexture getTexture() {
        return this.mTexture;
    }

    @Override
    public float getLineHeight() {
        return (float) Math.ceil(this.mSize * 1.2f);
    }

    /** Space and narrow punctuation 0.3, capitals and digits 0.7, others 0.55 of the size. */
    @Override
    public float getLetterAdvance(final char pCharacter) {
        if (" .,:;'!|()iIl".indexOf(pCharacter) >= 0) {
            return this.mSize * 0.3f;
        }
        return this.mSize * (Character.isUpperCase(pCharacter) || Character.isDigit(pCharacter) ? 0.7f : 0.55f);
    }

    @Override
    public void load() {
        this.mTexture.load();
    }

    @Override
    public void unload() {
        this.mTexture.unload();
    }
}
