// Stand-in for AndEngine GLES2 (not served by any registry here): maps elapsed/duration to a progress in 0..1.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
    IEaseFunction DEFAULT = EaseLinear.getInstance();

    float getPercentage(float pSecondsElapsed, float pDuration);
}
