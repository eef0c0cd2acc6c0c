/*
 * A siren scene with a red light on the upper half and a blue light on the lower half, animated by
 * SirenBlinkHandler. loadResources loads a texture and a looping siren sound. startSiren and
 * stopSiren play and pause that sound and set the lights. unloadResources releases the sound and
 * texture.
 */
package com.privanex.policesiren;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.debug.Debug;

public final class SirenScene2 extends SirenScene5 {
    final MainActivity activity;
    private Music music;
    long lastFrameTime = 0;
    long frameInterval = 100; // Time in ms between frames
    float width = 480;
    float height = 400;
    int frame = 0;
    Sprite redLight, blueLight;
    BitmapTexture texture;
    TextureRegion textureRegion;

    public SirenScene2(MainActivity activity) {
        super(activity);
        this.activity = activity;
        this.setBackground(new Background(0.0F, 0.0F, 0.0F));
        // SirenBlinkHandler reads these on and off durations of 100, so the flash toggles about
        // every 100 ms; all four vibratePattern entries are 200.
        this.onDurationMs = 100;
        this.offDurationMs = 100;
        vibratePattern[0] = 200;
        vibratePattern[1] = 200;
        vibratePattern[2] = 200;
        vibratePattern[3] = 200;
        // centerX is the horizontal centre of a 480-wide layout; the lights sit centred at a quarter
        // and three quarters of 800 height.
        float centerX = 480 / 2f;
        // With width 480 and height 400, the red light's top-left is (0, 0) and the blue light's
        // is (0, 400), so the two stack to fill 800 of height.
        redLight = new DitheredSprite(this, centerX - width / 2f, 800 / 4f - height / 2f, width, height, textureRegion, activity.vertexBufferManager);
        redLight.setZIndex(1);
        this.attachChild(redLight);
        redLight.setVisible(false);
        blueLight = new DitheredSpriteRight(this, centerX - width / 2f, 800 * 3f / 4f - height / 2f, width, height, textureRegion, activity.vertexBufferManager);
        blueLight.setZIndex(1);
        this.attachChild(blueLight);
        blueLight.setVisible(false);
        // Sorting applies the z-index of 1, so both lights draw above children left at the default
        // index 0.
        this.sortChildren();
        this.registerUpdateHandler(new SirenBlinkHandler(this));
    }

    @Override
    public void loadResources() {
        try {
            // Any failure here is swallowed, leaving texture and textureRegion as they were,
            // possibly null.
            this.texture = new BitmapTexture(this.mainActivity.activity.getTextureManager(), new TextureStreamOpener2(this, 1));
            this.texture.load();
            this.textureRegion = TextureRegionFactory.extractFromTexture(texture);
        } catch (Exception e) {
        }
        try {
            // Looping keeps the siren sound going until stopSiren pauses it.
            this.music = MusicFactory.createMusicFromAsset(this.mainActivity.mEngine.getMusicManager(), this.mainActivity.activity, "mfx/siren6.ogg");
            this.music.setLooping(true);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
    }

    public void startSiren() {
        super.startSiren();
        // Playback is rewound and started only when it is not already playing, so repeated calls
        // do not cut off a running sound.
        if (this.music != null && !this.music.isPlaying()) {
            this.music.seekTo(0);
            this.music.play();
        }
        background.setColor(activity.shadowColor);
        background.setVisible(true);
        frame = 0;
    }

    public void stopSiren() {
        super.stopSiren();
        // Pausing keeps the playback position, but the next startSiren seeks back to 0 anyway.
        if (this.music != null && this.music.isPlaying()) this.music.pause();
        redLight.setVisible(false);
        blueLight.setVisible(false);
    }

    @Override
    public void unloadResources() {
        try {
            // A texture that failed to load is skipped; a null music throws here.
            if (this.texture != null) this.texture.unload();
            this.texture = null;
            this.textureRegion = null;
            this.music.release();
            this.music = null;
        } catch (Exception e) {
            Debug.e(e);
        }
        System.gc();
    }
}
