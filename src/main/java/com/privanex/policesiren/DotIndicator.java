/*
 * Builds a horizontal row of small square dots as one menu entity; each dot uses the activity's
 * rectangle region and is attached on construction.
 */
package com.privanex.policesiren;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public final class DotIndicator extends Entity {
    final MainMenuScene owner;
    int dotCount;
    Sprite[] dots;
    float brightness = 0.8f;
    float dimness = 0.2f;
    float dotSize = 12.0f;
    float dotSpacing = 20.0f;

    public DotIndicator(MainMenuScene menuScene, int count) {
        this.owner = menuScene;
        this.dotCount = count;
        this.dots = new Sprite[this.dotCount];
        for (int i = 0; i < this.dotCount; i++) {
            // Dots are placed 20 apart on x, so a count of 3 puts them at 0, 20 and 40; a count of
            // 0 gives an empty row.
            this.dots[i] = new Sprite(i * this.dotSpacing, 0.0F, this.dotSize, this.dotSize, owner.activity.rectangleRegion, owner.activity.vertexBufferManager);
            this.attachChild(this.dots[i]);
            this.dots[i].setZIndex(1);
            this.dots[i].setColor(this.brightness, this.brightness, this.brightness);
            // Scaling about the centre (6, 6) shrinks each dot to 80% in place instead of toward
            // its corner.
            this.dots[i].setScaleCenter(this.dotSize / 2, this.dotSize / 2);
            this.dots[i].setScale(0.8F);
        }
    }
}
