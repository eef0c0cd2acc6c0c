/*
 * Drag handle for the siren screen's unlock slider. A touch down plays the key sound and halts the
 * icon and label fades at full opacity. A move makes lightSprite follow the finger and flips the
 * lock icon's tile as the handle enters or leaves it. A release either unlocks or sends the handle
 * back. All of this state lives in the shared SirenScene5 (dragY, collided, baseY and the two fade
 * modifiers).
 */
package com.privanex.policesiren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DragSprite extends Sprite {
    final SirenScene5 controls;

    DragSprite(SirenScene5 controls, float x, float y, float width, float height, TextureRegion textureRegion, VertexBufferObjectManager vbo) {
        super(x, y, width, height, textureRegion, vbo);
        this.controls = controls;

    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {

        if (event.isActionDown()) {

            if (this.controls.mainActivity.keySound != null) {
                this.controls.mainActivity.keySound.play();
            }

            this.controls.animatedIcon.unregisterEntityModifier(this.controls.fadeOutModifier);

            this.controls.labelSprite.unregisterEntityModifier(this.controls.fadeInModifier);

            this.controls.animatedIcon.setAlpha(1f);

            this.controls.labelSprite.setAlpha(1f);

        }

        //drag the lock guy
        if (event.isActionMove()) {
            // dragY is the finger y minus half of sirenSpacing, e.g. a touch at y=400 with
            // sirenSpacing 100 gives 350.
            this.controls.dragY = event.getY() - this.controls.sirenSpacing / 2f;

            //do not allow dragging above up position
            if (this.controls.dragY < this.controls.animatedIcon.getY()) this.controls.dragY = this.controls.animatedIcon.getY();

            //set the light y
            this.controls.lightSprite.setY(this.controls.dragY);

            //animate unlock
            if (!this.controls.collided && this.controls.lightSprite.collidesWith(this.controls.animatedIcon)) {
                // collided remembers the previous state, so the tile switch and key sound happen
                // once when the handle enters the icon, not on every move event.
                this.controls.collided = true;
                this.controls.animatedIcon.setCurrentTileIndex(1);

                if (this.controls.mainActivity.keySound != null) {
                    this.controls.mainActivity.keySound.play();
                }

            } else if (this.controls.collided && !this.controls.lightSprite.collidesWith(this.controls.animatedIcon)) {
                // Leaving the icon again restores tile 0 and plays the sound once.
                this.controls.collided = false;
                this.controls.animatedIcon.setCurrentTileIndex(0);

                if (this.controls.mainActivity.keySound != null) {
                    this.controls.mainActivity.keySound.play();
                }
            }

        }

        //unlock
        if (event.isActionUp()) {

            //check for collision with lock
            if (this.controls.lightSprite.collidesWith(this.controls.animatedIcon)) {

                // An exception anywhere in this block is caught silently, and the steps after the
                // throwing call do not run.
                try {

                    // The screen switches back to the options before the siren stops; the handle
                    // then returns to baseY, collided and the tile are reset, and icon and label
                    // are hidden at alpha 0.
                    this.controls.mainActivity.returnToOptions();
                    this.controls.stopSiren();

                    if (this.controls.mainActivity.unlockSound != null) {
                        this.controls.mainActivity.unlockSound.play();
                    }

                    this.controls.lightSprite.setY(this.controls.baseY);
                    this.controls.collided = false;
                    this.controls.animatedIcon.setCurrentTileIndex(0);

                    this.controls.animatedIcon.unregisterEntityModifier(this.controls.fadeOutModifier);

                    this.controls.labelSprite.unregisterEntityModifier(this.controls.fadeInModifier);

                    this.controls.animatedIcon.setAlpha(0);

                    this.controls.labelSprite.setAlpha(0);

                } catch (Exception e) {
                }

            } else {
                // A miss sends the handle back to baseY and fades icon and label from their
                // current alpha to 0 over 0.8 s. Each modifier is unregistered before its reset,
                // so one instance is never registered twice.
                this.controls.lightSprite.setY(this.controls.baseY);

                this.controls.animatedIcon.unregisterEntityModifier(this.controls.fadeOutModifier);

                this.controls.fadeOutModifier.reset(0.8f, this.controls.animatedIcon.getAlpha(), 0);
                this.controls.animatedIcon.registerEntityModifier(this.controls.fadeOutModifier);

                this.controls.labelSprite.unregisterEntityModifier(this.controls.fadeInModifier);

                this.controls.fadeInModifier.reset(0.8f, this.controls.labelSprite.getAlpha(), 0);
                this.controls.labelSprite.registerEntityModifier(this.controls.fadeInModifier);

            }

        }


        // Returns true for every event, so the handler reports each touch as handled.
        return true;
    }
}
