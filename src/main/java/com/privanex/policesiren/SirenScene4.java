/*
 * Runs one siren screen. loadResources reads four textures and a looping sound, and the
 * constructor builds a body sprite, two light overlays and six glow sprites from them. The body
 * and both overlays share one rectangle turned 90 degrees; after sortChildren the body draws at
 * z-index 0, the glows at 1 and the overlays at 2. startSiren plays the sound from the start,
 * shows every effect sprite and starts the first alpha fades. stopSiren pauses the sound, removes
 * every fade, hides every effect sprite and zeroes the glows' alpha. The sprites, fades and sound
 * field are shared by these methods and by the update handler registered in the constructor.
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
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

import util.ColorUtil;

// Siren scene: a rotated siren body with two light overlays, six blue/red
// glow sprites faded by alpha modifiers, and a looping siren sound.
public final class SirenScene4 extends SirenScene5 {
    /**
     * Textures and their full-size regions are filled by loadResources and cleared by
     * unloadResources. The body, red light and blue light regions cover one rectangle each, and
     * the glow region feeds all six glows.
     */
    BitmapTexture blueLightTexture;
    BitmapTexture redLightTexture;
    TextureRegion blueLightRegion;
    TextureRegion redLightRegion;
    /**
     * Null before loading, when its creation failed, or after unloadResources; startSiren and
     * stopSiren check for null before touching it.
     */
    private Music sirenMusic;
    BitmapTexture bodyTexture;
    BitmapTexture glowTexture;
    TextureRegion bodyRegion;
    TextureRegion glowRegion;
    final MainActivity activity;
    /**
     * Side of every square glow sprite; each glow's top-left corner is its centre minus half of
     * this, 260, on both axes.
     */
    float glowSize = 520.0f;
    /**
     * Burst timing in milliseconds and its state, starting with burstRunning false, burstEndTime 0
     * and burstCountdown 0.
     */
    long burstGapMs = 250;
    long blinkStepMs = 50;
    boolean burstRunning = false;
    long burstEndTime = 0;
    long tickMs = 50;
    int burstCountdown = 0;
    /**
     * Duration of the red and blue overlay fades that startSiren sets up.
     */
    float lightFadeSeconds = 0.2f;
    /**
     * Size of the body and both overlays before their 90 degree turn; after the turn, the 710 side
     * runs vertically.
     */
    float bodyWidth = 710.0f;
    float bodyHeight = 227.59319f;
    /**
     * Duration of the first three glow fades started in startSiren.
     */
    float glowFadeSeconds = 0.1f;
    /**
     * Shifts the body, both overlays and every glow 30 px to the left.
     */
    float xOffset = -30.0f;
    Sprite bodySprite;
    Sprite redLightSprite;
    Sprite blueLightSprite;
    /**
     * Fades of the two light overlays; startSiren resets and starts redPulse and bluePulseReverse.
     */
    AlphaModifier redPulse;
    AlphaModifier redPulseReverse;
    AlphaModifier bluePulse;
    AlphaModifier bluePulseReverse;
    // The six glows from the top down: blue ditheredSpriteC, ditheredSpriteD and ditheredSpriteE, then red
    // ditheredSprite4, ditherSprite and ditherSprite2. Each glow has a fade-in (0 to 1) and a fade-out.
    Sprite ditheredSpriteC;
    Sprite ditheredSpriteD;
    Sprite ditheredSpriteE;
    Sprite ditheredSprite4;
    AlphaModifier blueTopFadeIn;
    AlphaModifier blueMiddleFadeOut;
    AlphaModifier blueBottomFadeIn;
    AlphaModifier blueBottomFadeOut;
    Sprite ditherSprite;
    Sprite ditherSprite2;
    AlphaModifier redTopFadeIn;
    AlphaModifier redTopFadeOut;
    AlphaModifier redMiddleFadeIn;
    AlphaModifier redMiddleFadeOut;
    AlphaModifier redBottomFadeIn;
    AlphaModifier redBottomFadeOut;
    AlphaModifier blueTopFadeOut;
    AlphaModifier blueMiddleFadeIn;

    @Override
    public final void loadResources() {
        // Any exception in this block skips the remaining loads, so the textures and regions after
        // the failing step keep their old values, null on a first load; the exception is not
        // reported.
        try {
            // Each BitmapTexture gets the texture manager and an input stream opener that supplies
            // its bitmap.
            this.bodyTexture = new BitmapTexture(mainActivity.activity.getTextureManager(), new TextureStreamOpener(this, 1));
            this.redLightTexture = new BitmapTexture(mainActivity.activity.getTextureManager(), new TextureStreamOpener2(this, 2));
            this.blueLightTexture = new BitmapTexture(mainActivity.activity.getTextureManager(), new BannerAssetListener(this, 2));
            this.glowTexture = new BitmapTexture(mainActivity.activity.getTextureManager(), new AdsInitListener2(this, 2));
            // Each texture is loaded through the texture manager before its region is taken; every
            // region covers a whole texture.
            this.bodyTexture.load();
            this.redLightTexture.load();
            this.blueLightTexture.load();
            this.glowTexture.load();
            this.bodyRegion = TextureRegionFactory.extractFromTexture(this.bodyTexture);
            this.redLightRegion = TextureRegionFactory.extractFromTexture(this.redLightTexture);
            this.blueLightRegion = TextureRegionFactory.extractFromTexture(this.blueLightTexture);
            this.glowRegion = TextureRegionFactory.extractFromTexture(this.glowTexture);
        } catch (Exception e) {
        }
        try {
            // Looping makes the sound repeat until stopSiren pauses it. An IOException is printed.
            // If creation fails, sirenMusic keeps its old value, and the null checks in startSiren
            // and stopSiren then skip playback.
            this.sirenMusic = MusicFactory.createMusicFromAsset(mainActivity.mEngine.getMusicManager(), mainActivity.activity, "6/siren6.ogg");
            this.sirenMusic.setLooping(true);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
    }

    public SirenScene4(MainActivity mainActivity) {
        super(mainActivity);
        this.activity = mainActivity;
        setBackground(new Background(0.0f, 0.0f, 0.0f));
        // Inherited SirenScene5 settings for this scene: onDurationMs 100 and offDurationMs 400,
        // plus a six-step vibration pattern that sums to 550 ms.
        this.onDurationMs = 100L;
        this.offDurationMs = 400L;
        this.vibratePattern = new long[]{60, 60, 60, 60, 60, 250};
        Color blueColor = ColorUtil.fromHex("3d7cf7");
        Color redColor = ColorUtil.fromHex("f63431");
        // Centres the body rectangle on a 480x800 screen before the shifts. The left edge is 240 -
        // 355 = -115, then -145 after xOffset; the top is 400 - 113.8 = 286.2, then 266.2 after
        // the extra 20 px lift.
        float bodyLeft = (480 / 2.0f) - (this.bodyWidth / 2.0f);
        float bodyOffset = this.xOffset;
        float bodyTop = (800 / 2.0f) - (this.bodyHeight / 2.0f);
        float bodyW = this.bodyWidth;
        float bodyH = this.bodyHeight;
        TextureRegion textureRegion = this.bodyRegion;
        VertexBufferObjectManager vertexBufferObjectManager = mainActivity.vertexBufferManager;
        this.bodySprite = new DitheredSprite7(this, bodyLeft + bodyOffset, bodyTop - 20.0f, bodyW, bodyH, textureRegion, vertexBufferObjectManager);
        this.bodySprite.setZIndex(0);
        attachChild(this.bodySprite);
        // Turning about its own centre (355, 113.8) keeps the centre at screen (210, 380), so the
        // turned body spans about x 96 to 324 and y 25 to 735.
        this.bodySprite.setRotationCenter(this.bodySprite.getWidth() / 2.0f, this.bodySprite.getHeight() / 2.0f);
        this.bodySprite.setRotation(90.0f);
        // The red overlay repeats the body's exact rectangle and turn, so it lines up over the
        // body.
        float redLeft = (480 / 2.0f) - (this.bodyWidth / 2.0f);
        float redOffset = this.xOffset;
        float redTop = (800 / 2.0f) - (this.bodyHeight / 2.0f);
        float redW = this.bodyWidth;
        float redH = this.bodyHeight;
        TextureRegion textureRegion2 = this.redLightRegion;
        VertexBufferObjectManager vertexBufferObjectManager2 = mainActivity.vertexBufferManager;
        this.redLightSprite = new DitheredSprite3(this, redLeft + redOffset, redTop - 20.0f, redW, redH, textureRegion2, vertexBufferObjectManager2);
        this.redLightSprite.setZIndex(2);
        attachChild(this.redLightSprite);
        // Both overlays start hidden until startSiren shows them.
        this.redLightSprite.setVisible(false);
        this.redLightSprite.setRotationCenter(this.redLightSprite.getWidth() / 2.0f, this.redLightSprite.getHeight() / 2.0f);
        this.redLightSprite.setRotation(90.0f);
        float blueLeft = (480 / 2.0f) - (this.bodyWidth / 2.0f);
        float blueOffset = this.xOffset;
        float blueTop = (800 / 2.0f) - (this.bodyHeight / 2.0f);
        float blueW = this.bodyWidth;
        float blueH = this.bodyHeight;
        TextureRegion textureRegion3 = this.blueLightRegion;
        VertexBufferObjectManager vertexBufferObjectManager3 = mainActivity.vertexBufferManager;
        this.blueLightSprite = new DitheredSpriteB(this, blueLeft + blueOffset, blueTop - 20.0f, blueW, blueH, textureRegion3, vertexBufferObjectManager3);
        this.blueLightSprite.setZIndex(2);
        attachChild(this.blueLightSprite);
        this.blueLightSprite.setVisible(false);
        this.blueLightSprite.setRotationCenter(this.blueLightSprite.getWidth() / 2.0f, this.blueLightSprite.getHeight() / 2.0f);
        this.blueLightSprite.setRotation(90.0f);
        // redPulse and redPulseReverse come from subclasses that receive this scene. The blue
        // fades are plain AlphaModifiers with zero duration and alpha, and bluePulseReverse gets
        // its values from reset in startSiren before it is registered.
        this.redPulse = new AlphaPulseModifier(this);
        this.redPulseReverse = new AlphaPulseReverseModifier(this);
        this.bluePulse = new AlphaModifier(0.0f, 0.0f, 0.0f);
        this.bluePulseReverse = new AlphaModifier(0.0f, 0.0f, 0.0f);
        // Glow C is centred at (294, 100). Its top-left is x = -30 + 324 - 260 = 34 and y = 100 -
        // 260 = -160, so part of it lies above the screen.
        float glowCSize = this.glowSize;
        float glowCHalf = glowCSize / 2.0f;
        float glowCX = this.xOffset + (324.0f - glowCHalf);
        float glowCY = 100.0f - glowCHalf;
        float glowCHeight = this.glowSize;
        TextureRegion textureRegion4 = this.glowRegion;
        VertexBufferObjectManager vertexBufferObjectManager4 = mainActivity.vertexBufferManager;
        this.ditheredSpriteC = new DitheredSpriteC(this, glowCX, glowCY, glowCSize, glowCHeight, textureRegion4, vertexBufferObjectManager4);
        this.ditheredSpriteC.setZIndex(1);
        attachChild(this.ditheredSpriteC);
        this.ditheredSpriteC.setColor(blueColor);
        this.ditheredSpriteC.setVisible(false);
        // Glow D is centred at (282, 170) and glow E at (270, 240); each lower glow moves 12 px to
        // the left.
        float glowDSize = this.glowSize;
        float glowDHalf = glowDSize / 2.0f;
        float glowDX = this.xOffset + (312.0f - glowDHalf);
        float glowDY = 170.0f - glowDHalf;
        float glowDHeight = this.glowSize;
        TextureRegion textureRegion5 = this.glowRegion;
        VertexBufferObjectManager vertexBufferObjectManager5 = mainActivity.vertexBufferManager;
        this.ditheredSpriteD = new DitheredSpriteD(this, glowDX, glowDY, glowDSize, glowDHeight, textureRegion5, vertexBufferObjectManager5);
        this.ditheredSpriteD.setZIndex(1);
        attachChild(this.ditheredSpriteD);
        this.ditheredSpriteD.setColor(blueColor);
        this.ditheredSpriteD.setVisible(false);
        float glowESize = this.glowSize;
        float glowEHalf = glowESize / 2.0f;
        float glowEX = this.xOffset + (300.0f - glowEHalf);
        float glowEY = 240.0f - glowEHalf;
        float glowEHeight = this.glowSize;
        TextureRegion textureRegion6 = this.glowRegion;
        VertexBufferObjectManager vertexBufferObjectManager6 = mainActivity.vertexBufferManager;
        this.ditheredSpriteE = new DitheredSpriteE(this, glowEX, glowEY, glowESize, glowEHeight, textureRegion6, vertexBufferObjectManager6);
        this.ditheredSpriteE.setZIndex(1);
        attachChild(this.ditheredSpriteE);
        this.ditheredSpriteE.setColor(blueColor);
        this.ditheredSpriteE.setVisible(false);
        // The red glows are centred at (230, 470), (218, 550) and (206, 630), continuing the same
        // leftward drift lower down.
        float glow4Size = this.glowSize;
        float glow4Half = glow4Size / 2.0f;
        float glow4X = this.xOffset + (260.0f - glow4Half);
        float glow4Y = 470.0f - glow4Half;
        float glow4Height = this.glowSize;
        TextureRegion textureRegion7 = this.glowRegion;
        VertexBufferObjectManager vertexBufferObjectManager7 = mainActivity.vertexBufferManager;
        this.ditheredSprite4 = new DitheredSprite4(this, glow4X, glow4Y, glow4Size, glow4Height, textureRegion7, vertexBufferObjectManager7);
        this.ditheredSprite4.setZIndex(1);
        attachChild(this.ditheredSprite4);
        this.ditheredSprite4.setColor(redColor);
        this.ditheredSprite4.setVisible(false);
        float ditherSize = this.glowSize;
        float ditherHalf = ditherSize / 2.0f;
        float ditherX = this.xOffset + (248.0f - ditherHalf);
        float ditherY = 550.0f - ditherHalf;
        float ditherHeight = this.glowSize;
        TextureRegion textureRegion8 = this.glowRegion;
        VertexBufferObjectManager vertexBufferObjectManager8 = mainActivity.vertexBufferManager;
        this.ditherSprite = new DitherSprite(this, ditherX, ditherY, ditherSize, ditherHeight, textureRegion8, vertexBufferObjectManager8);
        this.ditherSprite.setZIndex(1);
        attachChild(this.ditherSprite);
        this.ditherSprite.setColor(redColor);
        this.ditherSprite.setVisible(false);
        float dither2Size = this.glowSize;
        float dither2Half = dither2Size / 2.0f;
        float dither2X = this.xOffset + (236.0f - dither2Half);
        float dither2Y = 630.0f - dither2Half;
        float dither2Height = this.glowSize;
        TextureRegion textureRegion9 = this.glowRegion;
        VertexBufferObjectManager vertexBufferObjectManager9 = mainActivity.vertexBufferManager;
        this.ditherSprite2 = new DitherSprite2(this, dither2X, dither2Y, dither2Size, dither2Height, textureRegion9, vertexBufferObjectManager9);
        this.ditherSprite2.setZIndex(1);
        attachChild(this.ditherSprite2);
        this.ditherSprite2.setColor(redColor);
        this.ditherSprite2.setVisible(false);
        // Every glow's two fades are instances of subclasses that receive this scene; the three
        // that startSiren resets get their durations and alphas there.
        this.blueTopFadeIn = new AlarmBlinkModifier(this);
        this.blueTopFadeOut = new FadeInModifier(this, 1);
        this.blueMiddleFadeIn = new FadeOutModifier(this, 1);
        this.blueMiddleFadeOut = new AlarmFadeModifier(this);
        this.blueBottomFadeIn = new ButtonFadeInModifier(this);
        this.blueBottomFadeOut = new ButtonFadeOutModifier(this);
        this.redTopFadeIn = new HintFadeInModifier(this);
        this.redTopFadeOut = new TimedFadeOutModifier(this);
        this.redMiddleFadeIn = new LabelFadeInModifier(this);
        this.redMiddleFadeOut = new IdleAlphaModifier(this);
        this.redBottomFadeIn = new DualFadeModifier(this);
        this.redBottomFadeOut = new HintFadeOutModifier(this);
        // Orders the children by z-index, so the body (0) is drawn under the glows (1) and the
        // overlays (2).
        sortChildren();
        // The handler is registered only after every sprite and fade field has been assigned.
        registerUpdateHandler(new SirenUpdateHandler2(this));
    }

    @Override
    public final void unloadResources() {
        // Textures that failed to load are skipped. If an unload throws, the fields after it keep
        // their old values because the rest of the block is skipped.
        try {
            if (this.blueLightTexture != null) this.blueLightTexture.unload();
            this.blueLightTexture = null;
            if (this.redLightTexture != null) this.redLightTexture.unload();
            this.redLightTexture = null;
            if (this.bodyTexture != null) this.bodyTexture.unload();
            this.bodyTexture = null;
            if (this.glowTexture != null) this.glowTexture.unload();
            this.glowTexture = null;
            this.blueLightRegion = null;
            this.redLightRegion = null;
            this.bodyRegion = null;
            this.glowRegion = null;
            // A null sirenMusic makes this call throw into the catch below, which logs it; the
            // texture and region fields above are already cleared by then.
            this.sirenMusic.release();
            this.sirenMusic = null;
        } catch (Exception e) {
            Debug.e(e);
        }
        // Runs whether or not the block above finished, as a request to collect the dropped
        // textures and sound.
        System.gc();
    }

    @Override
    public final void startSiren() {
        super.startSiren();
        // Playback restarts from 0 only when the sound is not already playing, so a repeat start
        // does not jump back.
        if (this.sirenMusic != null && !this.sirenMusic.isPlaying()) {
            this.sirenMusic.seekTo(0);
            this.sirenMusic.play();
        }
        this.redLightSprite.setVisible(true);
        this.blueLightSprite.setVisible(true);
        // Each fade is unregistered before its reset and re-registration, so a repeat start never
        // leaves one instance registered twice on the same sprite.
        this.redLightSprite.unregisterEntityModifier(this.redPulse);
        this.redPulse.reset(this.lightFadeSeconds, 0.0f, 1.0f);
        this.redLightSprite.registerEntityModifier(this.redPulse);
        this.blueLightSprite.unregisterEntityModifier(this.bluePulseReverse);
        // Red fades in while blue fades out over lightFadeSeconds (0.2s), which starts the
        // alternating flash.
        this.bluePulseReverse.reset(this.lightFadeSeconds, 1.0f, 0.0f);
        this.blueLightSprite.registerEntityModifier(this.bluePulseReverse);
        // All six glows become visible but are set to alpha 0 below, so at first only the glows
        // whose fades start can be seen.
        this.ditheredSpriteC.setVisible(true);
        this.ditheredSpriteD.setVisible(true);
        this.ditheredSpriteE.setVisible(true);
        this.ditheredSprite4.setVisible(true);
        this.ditherSprite.setVisible(true);
        this.ditherSprite2.setVisible(true);
        // Every glow fade is removed first, so none left from an earlier run keeps changing alpha.
        this.ditheredSpriteC.unregisterEntityModifier(this.blueTopFadeIn);
        this.ditheredSpriteC.unregisterEntityModifier(this.blueTopFadeOut);
        this.ditheredSpriteD.unregisterEntityModifier(this.blueMiddleFadeIn);
        this.ditheredSpriteD.unregisterEntityModifier(this.blueMiddleFadeOut);
        this.ditheredSpriteE.unregisterEntityModifier(this.blueBottomFadeIn);
        this.ditheredSpriteE.unregisterEntityModifier(this.blueBottomFadeOut);
        this.ditheredSprite4.unregisterEntityModifier(this.redTopFadeIn);
        this.ditheredSprite4.unregisterEntityModifier(this.redTopFadeOut);
        this.ditherSprite.unregisterEntityModifier(this.redMiddleFadeIn);
        this.ditherSprite.unregisterEntityModifier(this.redMiddleFadeOut);
        this.ditherSprite2.unregisterEntityModifier(this.redBottomFadeIn);
        this.ditherSprite2.unregisterEntityModifier(this.redBottomFadeOut);
        this.ditheredSpriteC.setAlpha(0.0f);
        this.ditheredSpriteD.setAlpha(0.0f);
        this.ditheredSpriteE.setAlpha(0.0f);
        this.ditheredSprite4.setAlpha(0.0f);
        this.ditherSprite.setAlpha(0.0f);
        this.ditherSprite2.setAlpha(0.0f);
        this.ditheredSpriteD.unregisterEntityModifier(this.blueMiddleFadeIn);
        // Only D, ditherSprite2 and ditheredSprite4 are started here, over glowFadeSeconds (0.1s);
        // D and ditherSprite2 fade in while ditheredSprite4 fades out.
        this.blueMiddleFadeIn.reset(this.glowFadeSeconds, 0.0f, 1.0f);
        this.ditheredSpriteD.registerEntityModifier(this.blueMiddleFadeIn);
        this.ditherSprite2.unregisterEntityModifier(this.redBottomFadeIn);
        this.redBottomFadeIn.reset(this.glowFadeSeconds, 0.0f, 1.0f);
        this.ditherSprite2.registerEntityModifier(this.redBottomFadeIn);
        // AlphaModifier applies its from value when it starts, so ditheredSprite4 goes from the 0
        // set above to 1 and then fades out.
        this.ditheredSprite4.unregisterEntityModifier(this.redTopFadeOut);
        this.redTopFadeOut.reset(this.glowFadeSeconds, 1.0f, 0.0f);
        this.ditheredSprite4.registerEntityModifier(this.redTopFadeOut);
    }

    @Override
    public final void stopSiren() {
        super.stopSiren();
        // The sound is paused here; the next startSiren seeks back to 0 before playing.
        if (this.sirenMusic != null && this.sirenMusic.isPlaying()) {
            this.sirenMusic.pause();
        }
        // Removes all four overlay fades, including redPulseReverse and bluePulse, which
        // startSiren does not register directly.
        this.redLightSprite.unregisterEntityModifier(this.redPulseReverse);
        this.redLightSprite.unregisterEntityModifier(this.redPulse);
        this.blueLightSprite.unregisterEntityModifier(this.bluePulseReverse);
        this.blueLightSprite.unregisterEntityModifier(this.bluePulse);
        this.redLightSprite.setVisible(false);
        this.blueLightSprite.setVisible(false);
        this.ditheredSpriteC.setVisible(false);
        this.ditheredSpriteD.setVisible(false);
        this.ditheredSpriteE.setVisible(false);
        this.ditheredSprite4.setVisible(false);
        this.ditherSprite.setVisible(false);
        this.ditherSprite2.setVisible(false);
        this.ditheredSpriteC.unregisterEntityModifier(this.blueTopFadeIn);
        this.ditheredSpriteC.unregisterEntityModifier(this.blueTopFadeOut);
        this.ditheredSpriteD.unregisterEntityModifier(this.blueMiddleFadeIn);
        this.ditheredSpriteD.unregisterEntityModifier(this.blueMiddleFadeOut);
        this.ditheredSpriteE.unregisterEntityModifier(this.blueBottomFadeIn);
        this.ditheredSpriteE.unregisterEntityModifier(this.blueBottomFadeOut);
        this.ditheredSprite4.unregisterEntityModifier(this.redTopFadeIn);
        this.ditheredSprite4.unregisterEntityModifier(this.redTopFadeOut);
        this.ditherSprite.unregisterEntityModifier(this.redMiddleFadeIn);
        this.ditherSprite.unregisterEntityModifier(this.redMiddleFadeOut);
        this.ditherSprite2.unregisterEntityModifier(this.redBottomFadeIn);
        this.ditherSprite2.unregisterEntityModifier(this.redBottomFadeOut);
        // Glow alphas go back to 0, so the next start begins with all six dark.
        this.ditheredSpriteC.setAlpha(0.0f);
        this.ditheredSpriteD.setAlpha(0.0f);
        this.ditheredSpriteE.setAlpha(0.0f);
        this.ditheredSprite4.setAlpha(0.0f);
        this.ditherSprite.setAlpha(0.0f);
        this.ditherSprite2.setAlpha(0.0f);
    }
}
