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
            if (scene.selected > 0) {
                scene.selected--;
                scene.pageContainer.unregisterEntityModifier(scene.pageMoveModifier);
                BaseDoubleValueSpanModifier modifier = scene.pageMoveModifier;
                modifier.reset(scene.pageMoveDuration, scene.pageContainer.getX(), -scene.selected * 480,
                        scene.pageContainer.getY(), scene.pageContainer.getY());
                scene.pageContainer.registerEntityModifier(scene.pageMoveModifier);
                scene.onPageChanged();
            }
            Sound sound = scene.activity.clickSound;
            if (sound != null) {
                sound.play();
            }
        }
        return true;
    }
}
