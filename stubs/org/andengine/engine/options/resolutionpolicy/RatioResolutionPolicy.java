// Stand-in for AndEngine GLES2 (not served by any registry here): keep the surface at a width:height ratio (not applied).
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
    public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
    }
}
