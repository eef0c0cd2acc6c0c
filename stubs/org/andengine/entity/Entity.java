// Stand-in for AndEngine GLES2 (not served by any registry here): scene-graph node with transform, colour, children, modifiers and update handlers (no drawing).
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
    protected IEntity mParent;
    protected final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
    private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
    private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();

    protected float mX, mY;
    protected float mRotation;
    protected float mRotationCenterX, mRotationCenterY;
    protected float mScaleX = 1, mScaleY = 1;
    protected float mScaleCenterX, mScaleCenterY;
    protected float mSkewCenterX, mSkewCenterY;
    protected final Color mColor = new Color(1, 1, 1, 1);
    protected boolean mVisible = true;
    protected boolean mIgnoreUpdate;
    protected boolean mDisposed;
    protected int mZIndex;

    public Entity() {
        this(0, 0);
    }

    public Entity(final float pX, final float pY) {
        this.mX = pX;
        this.mY = pY;
    }

    @Override public float getX() { return this.mX; }
    @Override public float getY() { return this.mY; }
    @Override public void setX(final float pX) { this.mX = pX; }
    @Override public void setY(final float pY) { this.mY = pY; }

    @Override
    public void setPosition(final float pX, final float pY) {
        this.mX = pX;
        this.mY = pY;
    }

    @Override public float getRotation() { return this.mRotation; }
    @Override public void setRotation(final float pRotation) { this.mRotation = pRotation; }

    @Override
    public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
        this.mRotationCenterX = pRotationCenterX;
        this.mRotationCenterY = pRotationCenterY;
    }

    @Override public float getScaleX() { return this.mScaleX; }
    @Override public float getScaleY() { return this.mScaleY; }

    @Override
    public void setScale(final float pScale) {
        this.mScaleX = pScale;
        this.mScaleY = pScale;
    }

    @Override
    public void setScale(final float pScaleX, final float pScaleY) {
        this.mScaleX = pScaleX;
        this.mScaleY = pScaleY;
    }

    @Override
    public void setScaleCenter(final float pScaleCenterX, final float pScaleCenterY) {
        this.mScaleCenterX = pScaleCenterX;
        this.mScaleCenterY = pScaleCenterY;
    }

    @Override
    public void setSkewCenter(final float pSkewCenterX, final float pSkewCenterY) {
        this.mSkewCenterX = pSkewCenterX;
        this.mSkewCenterY = pSkewCenterY;
    }

    @Override public Color getColor() { return this.mColor; }

    @Override
    public void setColor(final float pRed, final float pGreen, final float pBlue) {
        this.mColor.set(pRed, pGreen, pBlue);
    }

    @Override
    public void setColor(final Color pColor) {
        this.mColor.set(pColor.getRed(), pColor.getGreen(), pColor.getBlue(), pColor.getAlpha());
    }

    @Override public float getAlpha() { return this.mColor.getAlpha(); }
    @Override public void setAlpha(final float pAlpha) { this.mColor.setAlpha(pAlpha); }

    @Override public boolean isVisible() { return this.mVisible; }
    @Override public void setVisible(final boolean pVisible) { this.mVisible = pVisible; }
    @Override public boolean isIgnoreUpdate() { return this.mIgnoreUpdate; }
    @Override public void setIgnoreUpdate(final boolean pIgnoreUpdate) { this.mIgnoreUpdate = pIgnoreUpdate; }

    @Override public int getZIndex() { return this.mZIndex; }
    @Override public void setZIndex(final int pZIndex) { this.mZIndex = pZIndex; }

    @Override public IEntity getParent() { return this.mParent; }
    @Override public void setParent(final IEntity pEntity) { this.mParent = pEntity; }
    @Override public int getChildCount() { return this.mChildren.size(); }
    @Override public IEntity getChildByIndex(final int pIndex) { return this.mChildren.get(pIndex); }

    @Override
    public void attachChild(final IEntity pEntity) {
        if (pEntity.getParent() != null) {
            throw new IllegalStateException("pEntity already has a parent: '" + pEntity.getParent().getClass().getSimpleName() + "'. New parent: '" + this.getClass().getSimpleName() + "'!");
        }
        this.mChildren.add(pEntity);
        // The child is not told it was attached in this stub, unlike AndEngine, whose attachChild
        // then calls onAttached on it.
        pEntity.setParent(this);
    }

    @Override
    public boolean detachChild(final IEntity pEntity) {
        if (!removeByIdentity(this.mChildren, pEntity, this.mChildren.size() - 1)) {
            return false;
        }
        // AndEngine's detachChild also calls onDetached on the removed child; this stub only
        // clears the parent.
        pEntity.setParent(null);
        return true;
    }

    @Override
    public boolean detachSelf() {
        final IEntity parent = this.mParent;
        return parent != null && parent.detachChild(this);
    }

    /** Stable sort by z-index. */
    @Override
    public void sortChildren() {
        Collections.sort(this.mChildren, (a, b) -> Integer.compare(a.getZIndex(), b.getZIndex()));
    }

    @Override
    public void registerEntityModifier(final IEntityModifier pEntityModifier) {
        this.mEntityModifiers.add(pEntityModifier);
    }

    @Override
    public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) {
        return removeByIdentity(this.mEntityModifiers, pEntityModifier, this.mEntityModifiers.size() - 1);
    }

    @Override
    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        this.mUpdateHandlers.add(pUpdateHandler);
    }

    @Override
    public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        return this.mUpdateHandlers.removeByIdentity(pUpdateHandler);
    }

    /** Removes the last occurrence at or below pFromIndex. */
    private static boolean removeByIdentity(final List<?> pList, final Object pItem, final int pFromIndex) {
        for (int i = Math.min(pFromIndex, pList.size() - 1); i >= 0; i--) {
            if (pList.get(i) == pItem) {
                pList.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Local (0,0 = top-left) to parent space: scale about the scale centre, then translate. */
    @Override
    public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
        // Only scale and translation are applied in this stub; AndEngine converts through the
        // entity's full transformation, so rotation and skew also count there.
        final float x = (pX - this.mScaleCenterX) * this.mScaleX + this.mScaleCenterX + this.mX;
        final float y = (pY - this.mScaleCenterY) * this.mScaleY + this.mScaleCenterY + this.mY;
        return this.mParent == null ? new float[] {x, y} : this.mParent.convertLocalToSceneCoordinates(x, y);
    }

    @Override
    public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
        final float[] p = this.mParent == null ? new float[] {pX, pY} : this.mParent.convertSceneToLocalCoordinates(pX, pY);
        // The inverse likewise ignores rotation and skew here, unlike AndEngine.
        p[0] = (p[0] - this.mX - this.mScaleCenterX) / this.mScaleX + this.mScaleCenterX;
        p[1] = (p[1] - this.mY - this.mScaleCenterY) / this.mScaleY + this.mScaleCenterY;
        return p;
    }

    @Override
    public final void onUpdate(final float pSecondsElapsed) {
        if (!this.mIgnoreUpdate) {
            this.onManagedUpdate(pSecondsElapsed);
        }
    }

    /** Modifiers, then update handlers, then children; lists may change during the pass. */
    protected void onManagedUpdate(final float pSecondsElapsed) {
        final ArrayList<IEntityModifier> modifiers = this.mEntityModifiers;
        for (int i = modifiers.size() - 1; i >= 0; i--) {
            if (i >= modifiers.size()) {
                continue;
            }
            final IEntityModifier modifier = modifiers.get(i);
            modifier.onUpdate(pSecondsElapsed, this);
            if (modifier.isFinished()) {
                removeByIdentity(modifiers, modifier, i);
            }
        }
        this.mUpdateHandlers.onUpdate(pSecondsElapsed);
        final ArrayList<IEntity> children = this.mChildren;
        for (int i = 0; i < children.size(); i++) {
            children.get(i).onUpdate(pSecondsElapsed);
        }
    }

    protected void preDraw(final GLState pGLState, final Camera pCamera) {
    }

    @Override public boolean isDisposed() { return this.mDisposed; }
    /**
     * A second call just sets the flag again in this stub, while AndEngine's Entity throws
     * AlreadyDisposedException when disposed twice.
     */
    @Override public void dispose() { this.mDisposed = true; }
}
