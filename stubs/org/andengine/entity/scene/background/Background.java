// Stand-in for AndEngine GLES2 (not served by any registry here): a scene's clear colour (not drawn).
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
    private final Color mColor;

    public Background(final float pRed, final float pGreen, final float pBlue) {
        this.mColor = new Color(pRed, pGreen, pBlue);
    }

    public Color getColor() {
        return this.mColor;
    }
}
