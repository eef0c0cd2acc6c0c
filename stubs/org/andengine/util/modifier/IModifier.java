// Stand-in for AndEngine GLES2 (not served by any registry here): a time-driven change applied to an item.
package org.andengine.util.modifier;

public interface IModifier<T> {
    void reset();

    boolean isFinished();

    float getSecondsElapsed();

    float getDuration();

    /** Advances by up to pSecondsElapsed and returns the seconds used. */
    float onUpdate(float pSecondsElapsed, T pItem);
}
