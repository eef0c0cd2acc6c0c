/*
 * Siren scene built on SirenScene5 that adds ten rotated siren sprites, a looping siren track and
 * a WaveAlphaHandler. The constructor sets flash and vibration timings and creates the sprites
 * hidden, which needs textureRegion to have been loaded already. startSiren rewinds and plays the
 * track, shows the sprites, sets flashStep to 8 and shows the tinted background; stopSiren pauses
 * the track and hides the sprites.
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

public final class SirenScene3 extends SirenScene5 {

	private Music sirenMusic;
	final MainActivity activity;
	
	public SirenScene3(MainActivity a) {
		// assigned before super() so that resource loading can already use it
		activity = a;
		super(a);

		setBackground(new Background(0, 0, 0));

		// Flash on and off phases last 60 ms each; the vibration pattern alternates 150 and 50.
		onDurationMs = 60;
        offDurationMs = 60;
        vibratePattern[0] = 150;
        vibratePattern[1] = 50;
        vibratePattern[2] = 150;
        vibratePattern[3] = 50;
		
		for (int i = 0; i < nSprites; i ++) {
			// Integer division spaces the sprites: y = -70 + 800*(i+1)/12, so i = 0 gives -70 + 66
			// = -4 and i = 9 gives -70 + 666 = 596; x is 240 - 300 = -60 for every sprite.
			sirens[i] = new DitheredSprite2(this, 480 / 2 - 300, 0 - 70 + 800 * (i + 1) / (nSprites + 2), textureRegion, a.vertexBufferManager);
			sirens[i].setZIndex(1);
			attachChild(sirens[i]);
			// The first five sprites (i < 5) get the first colour triple, the other five the
			// second.
			if (i < nSprites / 2) {
				sirens[i].setColor(MainActivity.parseHexComponent("ff"), MainActivity.parseHexComponent("0c"), MainActivity.parseHexComponent("23"));
			} else {
				sirens[i].setColor(MainActivity.parseHexComponent("00"), MainActivity.parseHexComponent("60"), MainActivity.parseHexComponent("ff"));
			}
			// Each sprite is turned 90 degrees about its local point (300, 100).
			sirens[i].setRotationCenter(300, 100);
			sirens[i].setRotation(90);
			sirens[i].setVisible(false);
		}
		sortChildren();
		
        final WaveAlphaHandler waveHandler = new WaveAlphaHandler(this);
        registerUpdateHandler(waveHandler);
	}
	
	
	@Override
	public void loadResources() {
		
		// Textures
		
		try {
			// A failed texture load is swallowed, leaving textureRegion as it was for the sprites
			// built from it.
			texture = new BitmapTexture(activity.activity.getTextureManager(), new AssetImageOpener(this, 1));
			texture.load();
			textureRegion = TextureRegionFactory.extractFromTexture(texture);
		} catch (Exception e) { }
		
		// Sound
		
		try {
			sirenMusic = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(), activity.activity, "mfx/siren8.ogg");
			sirenMusic.setLooping(true);
		} catch (final IOException e) {
			e.printStackTrace();
		} catch (Exception e) { }

	}

	@Override
	public void startSiren() {
		super.startSiren();
		// The track restarts from 0 only when it is not already playing; stopSiren only pauses it,
		// so this seek makes each start begin at the top.
		if (sirenMusic != null && !sirenMusic.isPlaying()) {
			sirenMusic.seekTo(0);
			sirenMusic.play();
		}
		for (int i = 0; i < nSprites; i ++) {
			sirens[i].setVisible(true);
		}
		flashStep = 8;
		background.setColor(activity.shadowColor);
		background.setVisible(true);
	}
	
	@Override
	public void stopSiren() {
		super.stopSiren();
		if (sirenMusic != null && sirenMusic.isPlaying()) {
			sirenMusic.pause();
		}
		for (int i = 0; i < nSprites; i ++) {
			sirens[i].setVisible(false);
		}
	}
	
	@Override
	public void unloadResources() {
		// Everything runs inside one try; a texture that failed to load is skipped, so the music
		// is still released.
		try {
			if (texture != null) texture.unload();
			texture = null;
			textureRegion = null;
	
			// If sirenMusic is null this call throws; the exception is logged by Debug.e and
			// System.gc still runs.
			sirenMusic.release();
			sirenMusic = null;
			
		} catch (Exception e) {
			Debug.e(e);
		}
		System.gc();
	}
	
    BitmapTexture texture;
    TextureRegion textureRegion;
    
	int nSprites = 10;
	Sprite[] sirens = new Sprite[nSprites];
	long startTime=0, lastTime =0;
	long interval = 60;
	long duration = 400;

	boolean waveInward = false;

	int flashStep = 0;
}
