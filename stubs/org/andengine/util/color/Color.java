// Stand-in for AndEngine GLES2 (not served by any registry here): an RGBA colour with float components.
package org.andengine.util.color;

public class Color {
    private float mRed, mGreen, mBlue, mAlpha;

    public Color(final float pRed, final float pGreen, final float pBlue) {
        this(pRed, pGreen, pBlue, 1);
    }

    public Color(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
        this.set(pRed, pGreen, pBlue, pAlpha);
    }

    public final float getRed() { return this.mRed; }
    public final float getGreen() { return this.mGreen; }
    public final float getBlue() { return this.mBlue; }
    public final float getAlpha() { return this.mAlpha; }

    public final void set(final float pRed, final float pGreen, final float pBlue) {
        this.mRed = pRed;
        this.mGreen = pGreen;
        this.mBlue = pBlue;
    }

    public final void set(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
        this.set(pRed, pGreen, pBlue);
        this.mAlpha = pAlpha;
    }

    public final void setAlpha(final float pAlpha) { this.mAlpha = pAlpha; }
}
