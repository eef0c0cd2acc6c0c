// Stand-in for AndEngine GLES2 (not served by any registry here): the requested screen orientation.
package org.andengine.engine.options;

public enum ScreenOrientation {
    LANDSCAPE_FIXED,
    LANDSCAPE_SENSOR,
    PORTRAIT_FIXED,
    PORTRAIT_SENSOR
}
