// Stand-in for AndEngine GLES2 (not served by any registry here): a text shape sized from its font (widest line x line count); holds at most its character capacity.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.text.exception.OutOfCharactersException;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Only measures and stores the text, while AndEngine's Text also rebuilds its vertex data for
 * drawing on each setText.
 */
public class Text extends RectangularShape {
    protected final IFont mFont;
    protected final int mCharactersMaximum;
    protected CharSequence mText;

    public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText, final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, 0, 0);
        this.mFont = pFont;
        this.mCharactersMaximum = pCharactersMaximum;
        this.setText(pText);
    }

    public CharSequence getText() { return this.mText; }

    public void setText(final CharSequence pText) throws OutOfCharactersException {
        final String[] lines = pText.toString().split("\n", -1);
        float width = 0;
        int characters = 0;
        for (final String line : lines) {
            float lineWidth = 0;
            for (int i = 0; i < line.length(); i++) {
                lineWidth += this.mFont.getLetterAdvance(line.charAt(i));
            }
            width = Math.max(width, lineWidth);
            characters += line.length();
        }
        if (characters > this.mCharactersMaximum) {
            throw new OutOfCharactersException("Characters: maximum: '" + this.mCharactersMaximum + "' required: '" + characters + "'.");
        }
        this.mText = pText;
        this.mWidth = width;
        this.mHeight = lines.length * this.mFont.getLineHeight();
        this.mRotationCenterX = this.mScaleCenterX = this.mWidth * 0.5f;
        this.mRotationCenterY = this.mScaleCenterY = this.mHeight * 0.5f;
    }
}
