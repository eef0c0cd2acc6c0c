/*
 * Builds a white pause screen with two text buttons placed at x 240: CONTINUE at y 240 and a
 * half-scale MENU at y 480. Each button gets this scene and the activity's font, then its label
 * and colour. It is attached, given z-index 10 and registered as a touch area, so the
 * ContinueButton and MenuButton classes receive its touches.
 */
package com.privanex.policesiren;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;

public final class PauseScene extends Scene {
    final MainActivity activity;

    AlignedText continueButton;

    AlignedText menuButton;

    public PauseScene(MainActivity activity) {
        super();

        this.activity = activity;

        {
            this.setBackground(new Background(1, 1, 1));
        }

        {
            float centerX = 480 / 2f;

            this.continueButton = new ContinueButton(this, centerX, 2400 / 10f, this.activity.font);
            this.continueButton.setTextAligned(1, "CONTINUE");
            this.continueButton.setColor(
                    MainActivity.parseHexComponent("31"),
                    MainActivity.parseHexComponent("e1"),
                    MainActivity.parseHexComponent("84")
            );
            this.attachChild(continueButton);
            // The skew centre is set only after setTextAligned, once the text has a measured width
            // and height.
            this.continueButton.setSkewCenter(continueButton.getWidth() / 2, continueButton.getHeight() / 2);
            this.continueButton.setZIndex(10);
            this.registerTouchArea(this.continueButton);
        }

        {
            float centerX = 480 / 2f;

            this.menuButton = new MenuButton(this, centerX, 4800 / 10f, this.activity.font);
            this.menuButton.setTextAligned(1, "MENU");

            this.menuButton.setColor(
                    MainActivity.parseHexComponent("e8"),
                    MainActivity.parseHexComponent("a7"),
                    MainActivity.parseHexComponent("53")
            );

            this.attachChild(menuButton);

            // The scale is halved before the skew centre is set, and the centre uses the unscaled
            // width and height.
            this.menuButton.setScale(0.5f);

            this.menuButton.setSkewCenter(menuButton.getWidth() / 2, menuButton.getHeight() / 2);

            this.menuButton.setZIndex(10);

            this.registerTouchArea(this.menuButton);
        }
    }

}
