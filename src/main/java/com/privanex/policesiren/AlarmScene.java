/*
 * Alarm scene built on SirenScene5: a red square in the upper half and a blue one in the lower
 * half cross-fade while the siren runs, a looping siren sound plays, and SirenUpdateHandler3
 * strobes the flash on a 100/400 ms cycle. The texture and music are loaded by loadResources from
 * the base constructor, before the constructor body here places the sprites; unloadResources
 * releases both.
 */
package com.privanex.policesiren;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.debug.Debug;

public final class AlarmScene extends SirenScene5
{
	/**
	 * Side length of each square in pixels on the 480x800 layout.
	 */
	float spriteSize;
	
	float fadeDuration;
	
	Sprite redSprite;
	Sprite blueSprite;
	
	AlphaModifier redFadeIn;
	AlphaModifier redFadeOut;
	
	AlphaModifier blueFadeIn;
	AlphaModifier blueFadeOut;
	
	/**
	 * These must stay without initializers: loadResources fills them during the base constructor,
	 * and an initializer would run afterwards and overwrite the loaded values with null.
	 */
	BitmapTexture bitmapTexture;
	TextureRegion textureRegion;
	
	final MainActivity activity;
	
	public AlarmScene(MainActivity siren)
	{
		super(siren);
		
		activity = siren;

		spriteSize = 430;
		fadeDuration = 0.5F;

		setBackground(new Background(0, 0, 0));

		onDurationMs = 100;
		// Read by SirenUpdateHandler3: the flash stays on a bit over 100 ms and off a bit over 400
		// ms per cycle.
		offDurationMs = 400;

		// Android pattern as wait/vibrate pairs: wait 100 ms, vibrate 400, wait 100, vibrate 400;
		// the base startSiren repeats it from index 0.
		vibratePattern[0] = 100;
		vibratePattern[1] = 400;
		vibratePattern[2] = 100;
		vibratePattern[3] = 400;

		// Centered horizontally at x 240 - 215 = 25 and vertically on the upper quarter line at y
		// 200 - 215 = -15, so the top edge extends slightly above the screen.
		redSprite = new DitheringSprite(this, (480 / 2.0F) - (spriteSize / 2.0F), (800F / 4.0F) - (spriteSize / 2.0F), spriteSize, spriteSize, textureRegion, activity.vertexBufferManager);
		redSprite.setZIndex(0);
		attachChild(redSprite);
		
		// Hidden until startSiren, so nothing shows while the siren is off.
		redSprite.setVisible(false);
		// Each color channel is given as a two-digit hex string and converted by
		// MainActivity.parseHexComponent.
		redSprite.setColor(MainActivity.parseHexComponent("ff"), MainActivity.parseHexComponent("0c"), MainActivity.parseHexComponent("23"));

		// Blue square centered on the three-quarter line: y 600 - 215 = 385, with the same x of
		// 25.
		blueSprite = new DitheredSprite5(this, (480 / 2.0F) - (spriteSize / 2.0F), (800F * 3.0F / 4.0F) - (spriteSize / 2.0F), spriteSize, spriteSize, textureRegion, activity.vertexBufferManager);
		blueSprite.setZIndex(0);
		attachChild(blueSprite);
		
		blueSprite.setVisible(false);
		blueSprite.setColor(MainActivity.parseHexComponent("00"), MainActivity.parseHexComponent("60"), MainActivity.parseHexComponent("ff"));

		redFadeIn = new AlphaFlipModifier(this);
		redFadeOut = new InverseAlphaModifier(this);

		// Built with zero duration and values; startSiren resets duration and range before
		// registering a modifier.
		blueFadeIn = new AlphaModifier(0, 0, 0);
		blueFadeOut = new AlphaModifier(0, 0, 0);
		
		sortChildren();

		// Drives the flash strobe each frame from sirenOn, sirenAlternate and the timing fields.
		registerUpdateHandler(new SirenUpdateHandler3(this));
	}
	
	// Called from the base constructor, before this class's own fields are set
	@Override
	public final void loadResources()
	{
		try {
			// Any loading error is swallowed, leaving textureRegion null for the sprites built
			// afterwards.
			bitmapTexture = new BitmapTexture(mainActivity.activity.getTextureManager(), new AssetStreamOpener(this, 1));
			bitmapTexture.load();
			textureRegion = TextureRegionFactory.extractFromTexture(bitmapTexture);
		} catch (Exception e) {}
		
		try {
			// Looping is set at load so one play call keeps the siren going until stopSiren pauses
			// it; if creation fails, sirenMusic stays null and the play and pause paths skip it.
			sirenMusic = MusicFactory.createMusicFromAsset(mainActivity.mEngine.getMusicManager(), mainActivity.activity, "mfx/siren1.ogg");
			sirenMusic.setLooping(true);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {}
	}
	
	 @Override
	 public final void startSiren()
	 {
		 super.startSiren();
		 
		 // Music restarts from the beginning only when it is not already playing, so repeated
		 // starts do not cut the sound.
		 if ((sirenMusic != null) && (!sirenMusic.isPlaying())) {
			 sirenMusic.seekTo(0);
			 sirenMusic.play();
		 }
		 
		 redSprite.setVisible(true);
		 blueSprite.setVisible(true);
		 // Each modifier is unregistered before reset so the same instance is never attached
		 // twice; red fades in from 0 to 1 over 0.5 s while blue fades out from 1 to 0.
		 redSprite.unregisterEntityModifier(redFadeIn);
		 redFadeIn.reset(fadeDuration, 0.0F, 1.0F);
		 redSprite.registerEntityModifier(redFadeIn);
		 blueSprite.unregisterEntityModifier(blueFadeOut);
		 blueFadeOut.reset(fadeDuration, 1.0F, 0.0F);
		 blueSprite.registerEntityModifier(blueFadeOut);
	 }

	 @Override
	 public final void stopSiren()
	 {
		 super.stopSiren();
		 
		 // Pausing keeps the player ready for the seekTo and play in startSiren.
		 if ((sirenMusic != null) && (sirenMusic.isPlaying())) {
			 sirenMusic.pause();
		 }
		 
		 // All four fade modifiers are detached before hiding, so none keeps changing alpha while
		 // the siren is off.
		 redSprite.unregisterEntityModifier(redFadeOut);
		 redSprite.unregisterEntityModifier(redFadeIn);
		 blueSprite.unregisterEntityModifier(blueFadeOut);
		 blueSprite.unregisterEntityModifier(blueFadeIn);
		 redSprite.setVisible(false);
		 blueSprite.setVisible(false);
	 }
	 
	 @Override
	 public final void unloadResources()
	 {
		 try {
			 if (bitmapTexture != null) bitmapTexture.unload();
			 bitmapTexture = null;
			 textureRegion = null;
			 
			 // If sirenMusic is null here, the resulting NullPointerException is caught and
			 // logged; the texture has already been unloaded by then.
			 sirenMusic.release();
			 sirenMusic = null;
			 
		 } catch(Exception e) {
			 Debug.e(e);
		 }

		 // Requests a garbage collection after the texture and music references are dropped.
		 System.gc();
	 }

	 /**
	  * Set only in loadResources; null when creation failed, which startSiren and stopSiren check
	  * before use.
	  */
	 private Music sirenMusic;
}
