/*
 * A 100×50 main-menu button that, on touch-down, moves to the next page by sliding the page
 * container left 480 units per page. It also plays the click sound and hides the swipe hint.
 */
package com.privanex.policesiren;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.BaseDoubleValueSpanModifier;

final class NavigationButtonSprite extends Sprite {
	final MainMenuScene scene;

	NavigationButtonSprite(MainMenuScene scene, float x, float y, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, 100, 50, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		if (touchEvent.isActionDown()) {
			// On the last page (currentPage equal to maxIndex) there is no slide, but the click
			// sound and the hint check below still run.
			if (scene.currentPage < scene.maxIndex) {
				scene.currentPage = scene.currentPage + 1;
				// The running slide is removed first, so a tap made mid-slide replaces it instead
				// of stacking a second move on the container.
				scene.container.unregisterEntityModifier(scene.moveModifier);
				BaseDoubleValueSpanModifier moveModifier = scene.moveModifier;
				float duration = scene.slideSpeed;
				// The new slide starts from the container's current x, so a tap during a slide
				// carries on from where it is without jumping.
				float currentX = scene.container.getX();
				int targetIndex = -scene.currentPage;
				// The target x is -currentPage*480; for page 2 that is -960. Only x changes.
				moveModifier.reset(duration, currentX, targetIndex * 480, scene.container.getY(), scene.container.getY());
				scene.container.registerEntityModifier(scene.moveModifier);
				// Updates the arrows and dots for the page just selected.
				scene.updatePageControls();
			}
			Sound sound = scene.activity.clickSound;
			// clickSound may be null if it never loaded; in that case the tap is silent.
			if (sound != null)
				sound.play();
			// The hint is hidden on the first tap unless fingerClicked is already set, and that
			// choice is then saved to preferences.
			if (scene.swipeHint.isVisible() && !scene.activity.fingerClicked) {
				scene.swipeHint.setVisible(false);
				MainActivity.dismissHomeHint(scene.activity);
				scene.activity.savePreferences();
			}
		}
		// Every touch event is consumed, including moves and releases that do nothing here.
		return true;
	}
}
