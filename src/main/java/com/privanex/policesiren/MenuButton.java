/*
 * Pause-scene text button. On touch down it returns to the start scene, refreshes the banner and
 * adds one to clickCount. From the fourth return on, if every alert condition on the activity
 * passes, it disables further alerts, sets alertCount to 2, hides the overlay and attaches an
 * ExitDialog to the current scene.
 */
package com.privanex.policesiren;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

import dialog.ExitDialog;

final class MenuButton extends AlignedText {
    final PauseScene scene;

    MenuButton(PauseScene scene, float x, float y, Font font) {
        super(scene.activity, x, y, "MENU", font);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        super.onAreaTouched(event, x, y);
        if (event.isActionDown()) {

            //go back to the start scene
            this.scene.activity.mEngine.setScene(this.scene.activity.startScene);
            this.scene.activity.currentSceneName = "startScene";
            this.scene.activity.refreshBannerAd();

            // clickCount is not reset here and only grows, e.g. the fourth return (count 4) is the
            // first that can pass this gate.
            this.scene.activity.clickCount += 1;

            // after a few returns to the menu, show the dialog if all conditions allow it
            if (this.scene.activity.alertEnabled && this.scene.activity.clickCount >= 4 && !this.scene.activity.feedbackShown
                    && this.scene.activity.canShowAlert() && this.scene.activity.alertReady
                    && !this.scene.activity.alertDisabled && this.scene.activity.activeDialogs == 0) {

                this.scene.activity.disableAlert();
                this.scene.activity.alertCount = 2;

                this.scene.activity.hideOverlay();

                this.scene.activity.currentSceneName = "alertDialogScene";

                final ExitDialog alertDialog = new ExitDialog(
                        this.scene.activity.context,
                        this.scene.activity.font,
                        this.scene.activity.rectangleRegion,
                        this.scene.activity.mEngine.getScene(),
                        this.scene.activity.minReviewRating,
                        new LampStreamOpener(this)
                );

                // getScene() now returns the start scene set at the top of this handler, so the
                // dialog is attached there.
                this.scene.activity.mEngine.getScene().attachChild(alertDialog);

            }

        }
        return true;
    }
}
