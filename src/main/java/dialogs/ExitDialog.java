package dialogs;

import android.content.Context;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;

import dialog.ChoiceListener;

public final class ExitDialog extends dialog.ExitDialog
{
    public ExitDialog(Context context, Font font, TextureRegion region, Scene scene, int minRating, ChoiceListener listener)
    {
        super(context, font, region, scene, minRating, listener);
    }
}
