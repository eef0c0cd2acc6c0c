// Stand-in for AndEngine GLES2 (not served by any registry here): root entity with a background, touch areas (back to front by default, optional binding on ACTION_DOWN) and a fallback scene touch listener.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private Background mBackground = new Background(0, 0, 0);
    protected final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
    private boolean mOnAreaTouchTraversalBackToFront = true;
    private boolean mTouchAreaBindingOnActionDownEnabled;
    private final HashMap<Integer, ITouchArea> mTouchAreaBindings = new HashMap<Integer, ITouchArea>();
    private IOnSceneTouchListener mOnSceneTouchListener;

    public Background getBackground() { return this.mBackground; }
    public void setBackground(final Background pBackground) { this.mBackground = pBackground; }

    public void registerTouchArea(final ITouchArea pTouchArea) {
        this.mTouchAreas.add(pTouchArea);
    }

    public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
        return this.mTouchAreas.remove(pTouchArea);
    }

    public void setOnAreaTouchTraversalFrontToBack() { this.mOnAreaTouchTraversalBackToFront = false; }
    public void setOnAreaTouchTraversalBackToFront() { this.mOnAreaTouchTraversalBackToFront = true; }

    public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
        this.mTouchAreaBindingOnActionDownEnabled = pEnabled;
        if (!pEnabled) {
            this.mTouchAreaBindings.clear();
        }
    }

    public void setOnSceneTouchListener(final IOnSceneTouchListener pListener) { this.mOnSceneTouchListener = pListener; }

    /** pSceneTouchEvent is in scene (camera) coordinates. */
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        // Touches go straight to this scene's own areas here, whereas AndEngine's Scene first
        // hands them to a child scene, which this stub cannot hold.
        final boolean isActionDown = pSceneTouchEvent.isActionDown();
        final float x = pSceneTouchEvent.getX();
        final float y = pSceneTouchEvent.getY();
        if (!isActionDown && this.mTouchAreaBindingOnActionDownEnabled) {
            final int pointerID = pSceneTouchEvent.getPointerID();
            final ITouchArea bound = this.mTouchAreaBindings.get(pointerID);
            if (bound != null) {
                if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel()) {
                    this.mTouchAreaBindings.remove(pointerID);
                }
                if (onAreaTouchEvent(pSceneTouchEvent, x, y, bound)) {
                    return true;
                }
            }
        }
        final ArrayList<ITouchArea> touchAreas = this.mTouchAreas;
        for (int n = 0; n < touchAreas.size(); n++) {
            final ITouchArea touchArea = touchAreas.get(this.mOnAreaTouchTraversalBackToFront ? n : touchAreas.size() - 1 - n);
            if (touchArea.contains(x, y) && onAreaTouchEvent(pSceneTouchEvent, x, y, touchArea)) {
                if (this.mTouchAreaBindingOnActionDownEnabled && isActionDown) {
                    this.mTouchAreaBindings.put(pSceneTouchEvent.getPointerID(), touchArea);
                }
                return true;
            }
        }
        return this.mOnSceneTouchListener != null && this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
    }

    private static boolean onAreaTouchEvent(final TouchEvent pSceneTouchEvent, final float pX, final float pY, final ITouchArea pTouchArea) {
        final float[] local = pTouchArea.convertSceneToLocalCoordinates(pX, pY);
        // When the area declines, nothing else is asked in this stub; AndEngine's Scene then
        // passes the touch to its IOnAreaTouchListener.
        return pTouchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
    }
}
