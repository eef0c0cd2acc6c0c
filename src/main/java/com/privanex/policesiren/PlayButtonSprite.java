/*
 * A 60×60 button at x = 10 that, on touch-down, switches the engine to the activity's startScene,
 * records "startScene" as the current scene name and plays the click sound if it loaded.
 */
package com.privanex.policesiren;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PlayButtonSprite extends Sprite {
	final MainMenuScene scene;

	PlayButtonSprite(MainMenuScene scene, float y, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(10, y, 60, 60, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		if (touchEvent.isActionDown()) {
			// The scene is swapped before the sound plays, so the click is heard over the new
			// scene.
			scene.activity.mEngine.setScene(scene.activity.startScene);
			scene.activity.currentSceneName = "startScene";
			Sound sound = scene.activity.clickSound;
			if (sound != null)
				sound.play();
		}
		// Returning true consumes every touch, so nothing beneath the button receives it.
		return true;
	}
}
