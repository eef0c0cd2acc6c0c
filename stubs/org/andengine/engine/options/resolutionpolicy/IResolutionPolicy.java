// Stand-in for AndEngine GLES2 (not served by any registry here): how the surface is sized (no GL surface here).
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
