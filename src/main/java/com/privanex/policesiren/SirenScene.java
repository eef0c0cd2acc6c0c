/*
 * Siren screen with two colored panels that cross-fade while the siren runs, plus a looping siren
 * sound. The constructor lays out the panels hidden and sets the timing values that
 * SirenUpdateHandler uses. loadResources must run for the sound to exist, and startSiren and
 * stopSiren check it for null. startSiren shows the panels and starts their flash modifiers;
 * stopSiren detaches all four modifiers and hides the panels again.
 */
package com.privanex.policesiren;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.debug.Debug;

public final class SirenScene extends SirenScene5 {
    final MainActivity activity;
    private Music sirenMusic;
    BitmapTexture texture;
    TextureRegion textureRegion;
    /**
     * Seconds per color fade, passed to every flash reset.
     */
    float modifierDuration = 0.7f;
    /**
     * 480 by 400 panels; two stacked vertically cover a 480 by 800 area.
     */
    float panelWidth = 480.0f;
    float panelHeight = 400.0f;
    Sprite leftPanel;
    Sprite rightPanel;
    ColorModifier leftFlash;
    ColorModifier leftStop;
    ColorModifier rightStop;
    ColorModifier rightFlash;

    public SirenScene(MainActivity mainActivity) {
        this.activity = mainActivity;
        super(mainActivity);
        setBackground(new Background(0.0f, 0.0f, 0.0f));
        // SirenUpdateHandler keeps the camera flash on for onDurationMs (200) and off for
        // offDurationMs (500).
        this.onDurationMs = 200L;
        this.offDurationMs = 500L;
        this.vibratePattern[0] = 150;
        this.vibratePattern[1] = 550;
        this.vibratePattern[2] = 150;
        this.vibratePattern[3] = 550;
        float centerX = 480 / 2.0f;
        // On the 480 by 800 layout, centerX is 240, so x = 240 - 240 = 0 and y = 200 - 200 = 0:
        // the left panel fills the top half.
        this.leftPanel = new DitheredSprite6(this, centerX - (this.panelWidth / 2.0f), (800 / 4.0f) - (this.panelHeight / 2.0f), this.panelWidth, this.panelHeight, this.textureRegion, this.activity.vertexBufferManager);
        this.leftPanel.setZIndex(0);
        attachChild(this.leftPanel);
        this.leftPanel.setVisible(false);
        this.leftPanel.setColor(MainActivity.parseHexComponent("ff"), MainActivity.parseHexComponent("0c"), MainActivity.parseHexComponent("23"));
        // y = 600 - 200 = 400, so this panel fills the bottom half below the left one.
        this.rightPanel = new DitheredBackgroundSprite(this, centerX - (this.panelWidth / 2.0f), ((800 * 3.0f) / 4.0f) - (this.panelHeight / 2.0f), this.panelWidth, this.panelHeight, this.textureRegion, this.activity.vertexBufferManager);
        this.rightPanel.setZIndex(0);
        attachChild(this.rightPanel);
        this.rightPanel.setVisible(false);
        this.rightPanel.setColor(MainActivity.parseHexComponent("00"), MainActivity.parseHexComponent("60"), MainActivity.parseHexComponent("ff"));
        this.leftFlash = new ColorCycleModifier(this);
        this.leftStop = new SirenColorModifier(this);
        this.rightStop = new ColorModifier(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        this.rightFlash = new ColorModifier(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        sortChildren();
        registerUpdateHandler(new SirenUpdateHandler(this));
    }

    @Override
    public final void loadResources() {
        try {
            this.texture = new BitmapTexture(this.activity.activity.getTextureManager(), new WeaponImageOpener(this, 3));
            this.texture.load();
            // A failed texture load is swallowed, leaving texture or textureRegion null.
            this.textureRegion = TextureRegionFactory.extractFromTexture(this.texture);
        } catch (Exception e) {
        }
        try {
            this.sirenMusic = MusicFactory.createMusicFromAsset(this.activity.mEngine.getMusicManager(), this.activity.activity, "mfx/siren4.ogg");
            // Looping keeps the sound going until stopSiren pauses it; an IOException is printed
            // and any other failure is swallowed, leaving sirenMusic null.
            this.sirenMusic.setLooping(true);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
    }

    @Override
    public final void startSiren() {
        super.startSiren();
        if (this.sirenMusic != null && !this.sirenMusic.isPlaying()) {
            // Seeking to 0 makes each start play from the beginning, since stopSiren only pauses.
            this.sirenMusic.seekTo(0);
            this.sirenMusic.play();
        }
        this.leftPanel.setVisible(true);
        this.rightPanel.setVisible(true);
        // Each flash is unregistered, reset with the current modifierDuration and registered
        // again, so repeated starts do not attach it twice.
        this.leftPanel.unregisterEntityModifier(this.leftFlash);
        this.leftFlash.reset(this.modifierDuration, MainActivity.parseHexComponent("00"), MainActivity.parseHexComponent("ff"), MainActivity.parseHexComponent("60"), MainActivity.parseHexComponent("0c"), MainActivity.parseHexComponent("ff"), MainActivity.parseHexComponent("23"));
        this.leftPanel.registerEntityModifier(this.leftFlash);
        this.rightPanel.unregisterEntityModifier(this.rightFlash);
        this.rightFlash.reset(this.modifierDuration, MainActivity.parseHexComponent("ff"), MainActivity.parseHexComponent("00"), MainActivity.parseHexComponent("0c"), MainActivity.parseHexComponent("60"), MainActivity.parseHexComponent("23"), MainActivity.parseHexComponent("ff"));
        this.rightPanel.registerEntityModifier(this.rightFlash);
    }

    @Override
    public final void stopSiren() {
        super.stopSiren();
        if (this.sirenMusic != null && this.sirenMusic.isPlaying()) {
            this.sirenMusic.pause();
        }
        // All four modifiers are detached so no fade keeps running on the hidden panels.
        this.leftPanel.unregisterEntityModifier(this.leftStop);
        this.leftPanel.unregisterEntityModifier(this.leftFlash);
        this.rightPanel.unregisterEntityModifier(this.rightFlash);
        this.rightPanel.unregisterEntityModifier(this.rightStop);
        this.leftPanel.setVisible(false);
        this.rightPanel.setVisible(false);
    }

    @Override
    public final void unloadResources() {
        try {
            // A texture that failed to load is skipped; a null music throws here and Debug.e logs
            // it.
            if (this.texture != null) this.texture.unload();
            this.texture = null;
            this.textureRegion = null;
            this.sirenMusic.release();
            this.sirenMusic = null;
        } catch (Exception e) {
            Debug.e(e);
        }
        // Runs even when unloading threw, because the catch above falls through.
        System.gc();
    }
}
