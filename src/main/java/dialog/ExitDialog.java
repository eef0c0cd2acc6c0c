/*
 * Shows a rating prompt as an entity over a scene. The constructor builds seven Button sprites (a
 * dimming shade, five rating boxes and LATER) plus a panel and a question. It registers every
 * button on the scene with front-to-back touch traversal. A touch-down on a button maps its rating
 * to a choice and calls answer. answer marks the dialog answered, unregisters the buttons,
 * restores back-to-front traversal, detaches the dialog and only then notifies the listener.
 */
package dialog;

import android.content.Context;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import ads.BannerAdManager;

/**
 * In-engine rating prompt: a panel with a question, five rating boxes and "LATER". A rating of at
 * least minRating opens the store page and reports 0, a lower one reports 1, "LATER" reports 2.
 */
public class ExitDialog extends Entity
{
    final Context context;
    final Scene scene;
    final int minRating;
    final ChoiceListener listener;
    /**
     * Every sprite and text of the dialog is built with this one manager.
     */
    final VertexBufferObjectManager vbom = new VertexBufferObjectManager();
    /**
     * Index 0 holds the shade, 1 to 5 the rating boxes, and 6 LATER.
     */
    final Button[] buttons = new Button[7];
    boolean answered;

    public ExitDialog(Context context, Font font, TextureRegion region, Scene scene, int minRating, ChoiceListener listener)
    {
        this.context = context;
        this.scene = scene;
        this.minRating = minRating;
        this.listener = listener;
        setZIndex(100);
        // the shade over the scene swallows touches while the prompt is open
        buttons[0] = new Button(-1, 0, 0, 480, 800, null, font, region);
        buttons[0].setColor(0, 0, 0);
        buttons[0].setAlpha(0.6F);
        Sprite panel = new Sprite(40, 250, 400, 300, region, vbom);
        attachChild(panel);
        Text question = new Text(0, 0, font, "Rate this app", 13, vbom);
        // Centres the question on x 240, the middle of the 400-wide panel that spans x 40 to 440.
        question.setPosition(240 - question.getWidth() / 2, 280);
        attachChild(question);
        question.setColor(0, 0, 0);
        for (int i = 1; i <= 5; i++) {
            // Boxes step 70 px from x 70, so box 3 sits at x 210 and box 5 at x 350, each 60 wide
            // at y 370.
            buttons[i] = new Button(i, 70 + (i - 1) * 70, 370, 60, 60, String.valueOf(i), font, region);
            buttons[i].setColor(0.91F, 0.65F, 0.33F);
        }
        // LATER carries rating 0, which onAreaTouched maps to choice 2.
        buttons[6] = new Button(0, 160, 470, 160, 50, "LATER", font, region);
        buttons[6].setColor(0.6F, 0.6F, 0.6F);
        // Front-to-back traversal checks the most recently registered areas first, so the dialog's
        // buttons take touches before the areas under them.
        scene.setOnAreaTouchTraversalFrontToBack();
        for (Button button : buttons) {
            scene.registerTouchArea(button);
        }
    }

    final void answer(int choice)
    {
        // answered is set before the teardown, so touches arriving during it are ignored.
        answered = true;
        for (Button button : buttons) {
            scene.unregisterTouchArea(button);
        }
        scene.setOnAreaTouchTraversalBackToFront();
        detachSelf();
        // The listener runs only after the dialog is detached and its touch areas are removed.
        listener.onChoice(choice);
    }

    final class Button extends Sprite
    {
        final int rating;

        Button(int rating, float x, float y, float width, float height, String label, Font font, TextureRegion region)
        {
            super(x, y, width, height, region, vbom);
            this.rating = rating;
            if (label != null) {
                Text text = new Text(0, 0, font, label, label.length(), vbom);
                text.setPosition((width - text.getWidth()) / 2, (height - text.getHeight()) / 2);
                attachChild(text);
            }
            ExitDialog.this.attachChild(this);
        }

        @Override
        public boolean onAreaTouched(TouchEvent event, float x, float y)
        {
            // Once the dialog is answered, every button lets the touch pass by returning false.
            if (answered) {
                return false;
            }
            if (event.isActionDown()) {
                // With minRating 4, boxes 4 and 5 open the store and report 0, while boxes 1 to 3
                // report 1. The shade's rating of -1 matches no branch while minRating is above
                // -1, so its touch is only consumed.
                if (rating == 0) {
                    answer(2);
                } else if (rating >= minRating) {
                    BannerAdManager.openStore(context, context.getPackageName());
                    answer(0);
                } else if (rating > 0) {
                    answer(1);
                }
            }
            // Returning true consumes every touch on a button while the dialog is open, including
            // moves and releases.
            return true;
        }
    }
}
