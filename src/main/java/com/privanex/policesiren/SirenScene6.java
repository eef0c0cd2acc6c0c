/*
 * A siren scene with a red glow on the top half of the screen and a blue glow on the bottom half.
 * The two glows swap brightness every fadeDuration while looping siren3.ogg plays. startSiren
 * begins the swap, which FadeInModifier and FadeOutModifier (type 0) keep going by re-arming each
 * other, and stopSiren removes every fade and hides both glows. A registered
 * SirenToggleUpdateHandler blinks the camera flash using onDurationMs and offDurationMs, and
 * loadResources must run before unloadResources, which releases the music.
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

public final class SirenScene6 extends SirenScene5
{
	final MainActivity activity;
	private Music sirenMusic;
	float fadeDuration;
	float width;
	float height;
	Sprite topSprite;
	Sprite bottomSprite;
	AlphaModifier topFadeIn;
	AlphaModifier topFadeOut;
	AlphaModifier bottomFadeOut;
	AlphaModifier bottomFadeIn;
	BitmapTexture bitmapTexture;
	TextureRegion textureRegion;
	
	public SirenScene6(MainActivity activity) {
		super(activity);
		// The same 0.15 s drives every fade, so a full red-to-blue-to-red cycle takes 0.3 s.
		fadeDuration = 0.15f;
		width = 480;
		height = 400;
		this.activity = activity;
		setBackground(new Background(0, 0, 0));
		// SirenToggleUpdateHandler reads these: the flash goes off once more than 50 ms have
		// passed since it turned on, and comes back on after more than 100 ms off.
		onDurationMs = 50;
		offDurationMs = 100;
		vibratePattern[0] = 100;
		vibratePattern[1] = 100;
		vibratePattern[2] = 100;
		vibratePattern[3] = 100;
		float x;
		float y;
		float width;
		float height;
		TextureRegion textureRegion;
		float x2;
		float y2;
		float width2;
		float height2;
		TextureRegion textureRegion2;
		// The local width and height shadow the fields, hence this.width; with a 480 width the x
		// is 240 - 240 = 0, and the y is 200 - 200 = 0, so the top glow covers 0 to 400.
		x = ((float)480 / 2) - (this.width / 2);
		y = ((float)800 / 4) - (this.height / 2);
		width = this.width;
		height = this.height;
		textureRegion = this.textureRegion;
		// Both glows share the one round texture region; they differ only in position and colour
		// tint.
		topSprite = new DitherSprite3(this, x, y, width, height, textureRegion, activity.vertexBufferManager);
		topSprite.setZIndex(0);
		attachChild(topSprite);
		// Both glows stay hidden until startSiren makes them visible.
		topSprite.setVisible(false);
		topSprite.setColor(MainActivity.parseHexComponent("ff"), MainActivity.parseHexComponent("0c"), MainActivity.parseHexComponent("23"));
		x2 = ((float)480 / 2) - (this.width / 2);
		// With an 800-unit height the y is 600 - 200 = 400, so the bottom glow covers 400 to 800
		// and the two glows fill the screen between them.
		y2 = (((float)800 * 3) / 4) - (this.height / 2);
		width2 = this.width;
		height2 = this.height;
		textureRegion2 = this.textureRegion;
		bottomSprite = new DitherSpriteAlt(this, x2, y2, width2, height2, textureRegion2, activity.vertexBufferManager);
		bottomSprite.setZIndex(0);
		attachChild(bottomSprite);
		bottomSprite.setVisible(false);
		bottomSprite.setColor(MainActivity.parseHexComponent("00"), MainActivity.parseHexComponent("60"), MainActivity.parseHexComponent("ff"));
		// Only the top sprite's modifiers are the chaining subclasses; the bottom's plain
		// AlphaModifiers are reset and re-registered from the top ones' finish callbacks, so the
		// top fade sets the pace for both.
		topFadeIn = new FadeInModifier(this, 0);
		topFadeOut = new FadeOutModifier(this, 0);
		bottomFadeOut = new AlphaModifier(0, 0, 0);
		bottomFadeIn = new AlphaModifier(0, 0, 0);
		sortChildren();
		// The flash blinking runs on every engine update of this scene, separately from the glow
		// fades.
		SirenToggleUpdateHandler sirenToggler = new SirenToggleUpdateHandler(this);
		registerUpdateHandler(sirenToggler);
	}

	@Override
	public final void loadResources() {
		MainActivity activity = mainActivity;
		// Type 2 takes the opener's default branch, which reads gfx/round.png through this scene's
		// mainActivity.
		TextureSourceOpener source = new TextureSourceOpener(this, 2);
		try {
			// Any exception here is swallowed, leaving bitmapTexture or textureRegion unset.
			bitmapTexture = new BitmapTexture(activity.activity.getTextureManager(), source);
			bitmapTexture.load();
			textureRegion = TextureRegionFactory.extractFromTexture(bitmapTexture);

		} catch (Exception e) {
		}
		try {
			sirenMusic = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(), activity.activity, "mfx/siren3.ogg");
			// Looping keeps the siren sound going until stopSiren pauses it.
			sirenMusic.setLooping(true);
		} catch (IOException ioException) {
			ioException.printStackTrace();
		} catch (Exception exception){
		}
	}

	@Override
	public final void startSiren() {
		super.startSiren();
		// The music restarts from the beginning only if it is not already playing, so calling
		// startSiren again does not cut the sound off.
		if (sirenMusic != null && !sirenMusic.isPlaying()) {
			sirenMusic.seekTo(0);
			sirenMusic.play();
		}

		topSprite.setVisible(true);
		bottomSprite.setVisible(true);

		// Fading the top in from 0 to 1 while the bottom fades out from 1 to 0 starts the loop;
		// when topFadeIn finishes, FadeInModifier starts the reverse fades.
		topSprite.unregisterEntityModifier(topFadeIn);
		topFadeIn.reset(fadeDuration, 0, 1);
		topSprite.registerEntityModifier(topFadeIn);
		bottomSprite.unregisterEntityModifier(bottomFadeIn);
		bottomFadeIn.reset(fadeDuration, 1, 0);
		bottomSprite.registerEntityModifier(bottomFadeIn);
	}

	@Override
	public final void stopSiren() {
		super.stopSiren();
		// The music is paused rather than stopped, and startSiren seeks back to 0 before playing
		// again.
		if (sirenMusic != null && sirenMusic.isPlaying()) {
			sirenMusic.pause();
		}

		// All four fades are removed so no finish callback can re-arm the loop after the siren
		// stops.
		topSprite.unregisterEntityModifier(topFadeOut);
		topSprite.unregisterEntityModifier(topFadeIn);
		bottomSprite.unregisterEntityModifier(bottomFadeIn);
		bottomSprite.unregisterEntityModifier(bottomFadeOut);

		topSprite.setVisible(false);
		bottomSprite.setVisible(false);
	}

	@Override
	public final void unloadResources() {
		try {
			// A texture that failed to load is skipped, so the music is still released.
			if (bitmapTexture != null) bitmapTexture.unload();
			bitmapTexture = null;
			textureRegion = null;
			// The music is released after the texture so that both resources are freed in one
			// call.
			sirenMusic.release();
			sirenMusic = null;
		} catch (Exception exception) {
			Debug.e(exception);
		}
		// Only asks the JVM to collect the resources just dropped; collection is not guaranteed to
		// happen.
		System.gc();
	}
}
