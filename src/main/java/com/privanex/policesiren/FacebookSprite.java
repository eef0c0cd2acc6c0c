/*
 * On touch down opens the studio's Facebook page, preferring the Facebook app. If the app is
 * installed and its version code is at or above the threshold, the page opens through the app's
 * facewebmodal URI. If the app is missing, the page opens in the browser. With an older app the
 * profile URI is tried, and the browser is the fallback if that fails. Launch failures are
 * swallowed and the touch is always consumed.
 */
package com.privanex.policesiren;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookSprite extends Sprite {
    final MenuScene menu;

    FacebookSprite(MenuScene menu, TextureRegion textureRegion, VertexBufferObjectManager vbo) {
        super(0, 0, textureRegion, vbo);
        this.menu = menu;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        super.onAreaTouched(event, x, y);
        if (event.isActionDown()) {
            Context context;
            context = this.menu.activity;

            String facebookUrl = "https://www.facebook.com/pages/SampleStudio/100000000000000";
            String facebookUrlScheme = "fb://facewebmodal/f?href=" + facebookUrl;
            try {
                // getPackageInfo throws NameNotFoundException when the app is absent, which
                // selects the browser branch below.
                int versionCode = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
                if (versionCode >= 3002850) {
                    Uri uri = Uri.parse(facebookUrlScheme);
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Facebook app not installed: open the page in the browser
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/SampleStudio/100000000000000")));
                } catch (Exception e1) {
                }
                return true;
            } catch (Exception e) {
                // Any other exception, including a failed launch of the app URI, ends the handler
                // with no fallback.
                return true;
            }

            // open the Facebook app using the old method (fb://profile/id)
            try {
                context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/100000000000000")));
            } catch (Exception e) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/SampleStudio/100000000000000")));
                } catch (Exception e1) {
                }
            }
        }

        return true;
    }
}
