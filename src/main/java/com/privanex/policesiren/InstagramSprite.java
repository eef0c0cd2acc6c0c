/*
 * Menu icon that, on touch down, sends an ACTION_VIEW intent for the studio's Instagram profile
 * URL so Android can route it to a matching app or browser. A failed launch, such as no handler
 * being installed, is ignored, and every touch is consumed.
 */
package com.privanex.policesiren;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class InstagramSprite extends Sprite {
    final MenuScene menu;

    InstagramSprite(MenuScene menu, TextureRegion textureRegion, VertexBufferObjectManager vbo) {
        super(0, 0, textureRegion, vbo);
        this.menu = menu;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        super.onAreaTouched(event, x, y);
        if (event.isActionDown()) {
            Context context;
            context = this.menu.activity;

            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/samplestudio")));
            } catch (Exception e) {

            }

        }

        return true;
    }

}
