// Stand-in for AndEngine GLES2 (not served by any registry here): the game's content view; a plain View (no GL surface) that hands its touches to the Engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {
    public RenderSurfaceView(final Context pContext) {
        super(pContext);
    }

    public void setRenderer(final Engine pEngine) {
        this.setOnTouchListener(pEngine);
    }
}
