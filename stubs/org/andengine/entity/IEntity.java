// Stand-in for AndEngine GLES2 (not served by any registry here): a node of the scene graph.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * Declares only part of AndEngine's IEntity: there is no onAttached, onDetached or drawing call,
 * so entities get no attach or detach notice.
 */
public interface IEntity {
    float getX();
    float getY();
    void setX(float pX);
    void setY(float pY);
    void setPosition(float pX, float pY);

    float getRotation();
    void setRotation(float pRotation);
    void setRotationCenter(float pRotationCenterX, float pRotationCenterY);

    float getScaleX();
    float getScaleY();
    void setScale(float pScale);
    void setScale(float pScaleX, float pScaleY);
    void setScaleCenter(float pScaleCenterX, float pScaleCenterY);
    void setSkewCenter(float pSkewCenterX, float pSkewCenterY);

    Color getColor();
    void setColor(float pRed, float pGreen, float pBlue);
    void setColor(Color pColor);
    float getAlpha();
    void setAlpha(float pAlpha);

    boolean isVisible();
    void setVisible(boolean pVisible);
    boolean isIgnoreUpdate();
    void setIgnoreUpdate(boolean pIgnoreUpdate);

    int getZIndex();
    void setZIndex(int pZIndex);

    IEntity getParent();
    void setParent(IEntity pEntity);
    int getChildCount();
    IEntity getChildByIndex(int pIndex);
    void attachChild(IEntity pEntity);
    boolean detachChild(IEntity pEntity);
    boolean detachSelf();
    void sortChildren();

    void registerEntityModifier(IEntityModifier pEntityModifier);
    boolean unregisterEntityModifier(IEntityModifier pEntityModifier);
    void registerUpdateHandler(IUpdateHandler pUpdateHandler);
    boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler);

    float[] convertLocalToSceneCoordinates(float pX, float pY);
    float[] convertSceneToLocalCoordinates(float pX, float pY);

    void onUpdate(float pSecondsElapsed);

    boolean isDisposed();
    void dispose();
}
