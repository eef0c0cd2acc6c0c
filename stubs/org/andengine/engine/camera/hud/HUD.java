// Stand-in for AndEngine GLES2 (not served by any registry here): scene fixed to the camera, updated and touched before the main scene.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
    /**
     * Unlike AndEngine's HUD, this one does not disable its inherited background.
     */
    public HUD() {
    }
}
