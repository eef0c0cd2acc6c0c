/*
 * Touch-down handler for a fixed 100-by-50 sprite at x 70. It slides the menu's page container
 * back one page and plays the click sound.
 */
package com.privanex.policesiren;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.BaseDoubleValueSpanModifier;

final class NextButton extends Sprite {
    final MainMenuScene scene;
    NextButton(MainMenuScene scene, float y, TextureRegion texture, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(70, y, 100, 50, texture, pVertexBufferObjectManager);
        this.scene = scene;
    }
    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // Прокрутка к предыдущей странице
            if (scene.currentPage > 0) {
                scene.currentPage--;
                scene.container.unregisterEntityModifier(scene.moveModifier);
                BaseDoubleValueSpanModifier modifier = scene.moveModifier;
                // Pages are 480 wide. From page 2 the index drops to 1, and the container slides
                // from its current x to -480 over `slideSpeed` with y unchanged.
                modifier.reset(scene.slideSpeed, scene.container.getX(), -scene.currentPage * 480,
                        scene.container.getY(), scene.container.getY());
                scene.container.registerEntityModifier(scene.moveModifier);
                scene.updatePageControls();
            }
            Sound sound = scene.activity.clickSound;
            if (sound != null) {
                sound.play();
            }
        }
        // Every touch event on the sprite is consumed, including moves and releases.
        return true;
    }
}
