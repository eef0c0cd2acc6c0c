// Stand-in for AndEngine GLES2 (not served by any registry here): cubic ease-out, 1 + (p - 1)^3.
package org.andengine.util.modifier.ease;

public class EaseCubicOut implements IEaseFunction {
    private static EaseCubicOut INSTANCE;

    private EaseCubicOut() {}

    public static EaseCubicOut getInstance() {
        if (INSTANCE == null) INSTANCE = new EaseCubicOut();
        return INSTANCE;
    }

    @Override
    public float getPercentage(final float pSecondsElapsed, final float pDuration) {
        final float t = pSecondsElapsed / pDuration - 1;
        return 1 + t * t * t;
    }
}
