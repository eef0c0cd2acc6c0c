// Stand-in for AndEngine GLES2 (not served by any registry here): quadratic ease-out, -p(p - 2).
package org.andengine.util.modifier.ease;

public class EaseQuadOut implements IEaseFunction {
    private static EaseQuadOut INSTANCE;

    private EaseQuadOut() {}

    public static EaseQuadOut getInstance() {
        if (INSTANCE == null) INSTANCE = new EaseQuadOut();
        return INSTANCE;
    }

    @Override
    public float getPercentage(final float pSecondsElapsed, final float pDuration) {
        final float p = pSecondsElapsed / pDuration;
        return -p * (p - 2);
    }
}
