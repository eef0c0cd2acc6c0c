/*
 * Base siren scene on a 480x800 layout: a hidden black backdrop, three buttons along the bottom
 * row for vibration, flash and siren, a draggable light square with a bounce, a transparent lock
 * icon and a label that keeps sliding upward. startSiren and stopSiren manage the button tint,
 * vibration, toggle timing and flash state that subclass update handlers read. The constructor
 * calls loadResources before building anything, so subclasses must override it and unloadResources
 * and cannot rely on their own field initializers there.
 */
package com.privanex.policesiren;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseQuadOut;

public class SirenScene5 extends Scene {
	/**
	 * Same object as this; passed to the helper sprites and modifiers built in the constructor.
	 */
	SirenScene5 scene;
	
	Sprite background;
	Sprite vibrationButton;
	Sprite flashButton;
	Sprite sirenButton;
	Sprite lightSprite;
	Sprite labelSprite;
	
	AnimatedSprite animatedIcon;
	
	/**
	 * Size of each small sprite and the step used for vertical offsets, in pixels.
	 */
	float sirenSpacing = 60;
	
	AlphaModifier fadeInModifier;
	AlphaModifier fadeOutModifier;
	
	ScaleModifier lightBounce;
	
	protected boolean sirenOn;
	protected boolean sirenAlternate;
	
	/**
	 * Android vibration pattern as wait/vibrate pairs, repeated from index 0 by startSiren;
	 * subclasses overwrite the entries.
	 */
	protected long[] vibratePattern;

	/**
	 * Time of the last flash toggle in milliseconds; onDurationMs and offDurationMs set how long
	 * each phase lasts before the next toggle.
	 */
	long lastToggleTime;
	long onDurationMs;
	long offDurationMs;
	
	final MainActivity mainActivity;
	
	boolean collided = false;
	float dragY = 0;
	float baseY;
	float startX = 10;
	
	ScaleModifier touchModifier;
	
	EaseQuadOut easeOut = EaseQuadOut.getInstance();
	
	public SirenScene5(MainActivity activity) {
	
		mainActivity = activity;
		
		// Top edge of the bottom row: 800 - 60 = 740, so the 60 px items fill the last row.
		baseY = 800 - sirenSpacing;
		
		sirenOn = false;
		sirenAlternate = false;
		vibratePattern = new long[]{100, 1000, 100, 1000};
		lastToggleTime = 0;
		onDurationMs = 100;
		offDurationMs = 100;
		
		// Runs before any sprite exists and before subclass field initializers, so resource fields
		// must be set inside the subclass override.
		loadResources();
		
		scene = this;
		
		// Background
		
		background = new Sprite(0, 0, 480, 800, this.mainActivity.rectangleRegion, this.mainActivity.vertexBufferManager);
		// Full-screen black backdrop, hidden until used; stopSiren recolors it with the activity's
		// shadow color and hides it again.
		background.setColor(0.0F, 0.0F, 0.0F);
		background.setVisible(false);
		background.setZIndex(0);
		attachChild(background);
		
		// Vibration button

		vibrationButton = new TouchToggleSprite(this, baseY, this.mainActivity.vibrationRegion, this.mainActivity.vertexBufferManager);
		registerTouchArea(vibrationButton);
		
		// White tint when vibration is on, grey when it is off, the same rule as for the flash
		// button.
		if (activity.vibrationEnabled) {
			vibrationButton.setColor(1.0F, 1.0F, 1.0F);
		} else {
			vibrationButton.setColor(0.5F, 0.5F, 0.5F);
		}
		
		vibrationButton.setZIndex(10);
		attachChild(vibrationButton);
		
		// Flash button
		
		flashButton = new SoundToggleSprite(this, baseY, this.mainActivity.flashToggleRegion, this.mainActivity.vertexBufferManager);
		registerTouchArea(flashButton);
		
		flashButton.setZIndex(10);
		attachChild(flashButton);
		
		// Grey tint marks the flash as off; white marks it on.
		if (activity.flashEnabled) {
			flashButton.setColor(1.0F, 1.0F, 1.0F);
		} else {
			flashButton.setColor(0.5F, 0.5F, 0.5F);
		}
		
		// Siren button
		
		sirenButton = new PlayPauseSprite(this, baseY, this.mainActivity.powerRegion, this.mainActivity.vertexBufferManager);
		registerTouchArea(sirenButton);
		// Starts grey because sirenOn is false; startSiren turns it white and stopSiren turns it
		// grey again.
		sirenButton.setColor(0.5F, 0.5F, 0.5F);
		sirenButton.setZIndex(10);
		attachChild(sirenButton);
		
		// Binding a touch area on action down keeps later move and up events going to it even
		// after the finger leaves its bounds, which dragging the light square relies on.
		setTouchAreaBindingOnActionDownEnabled(true);
		
		lightSprite = new DragSprite(this, startX, baseY, sirenSpacing, sirenSpacing, this.mainActivity.rectangleRegion, this.mainActivity.vertexBufferManager);
		
		lightSprite.setZIndex(30);
		// Z-index 30 draws the light square above every other item here.
		attachChild(lightSprite);
		registerTouchArea(lightSprite);
		
		// Animated lock

		animatedIcon = new AnimatedSprite(startX, baseY - 340, sirenSpacing, sirenSpacing, this.mainActivity.lockTiles, this.mainActivity.vertexBufferManager);

		// The icon sits 340 px above the row at y 400, invisible at alpha 0 and showing tile 0.
		animatedIcon.setZIndex(20);
		attachChild(animatedIcon);
		
		animatedIcon.setAlpha(0);
		animatedIcon.setCurrentTileIndex(0);
		
		// Label

		labelSprite = new Sprite(startX, baseY - sirenSpacing * 2.5F, sirenSpacing, sirenSpacing * 2, this.mainActivity.slideRegion, this.mainActivity.vertexBufferManager);

		// The label is 60x120 at y 740 - 150 = 590, starts transparent and is registered as a
		// touch area.
		registerTouchArea(labelSprite);

		labelSprite.setZIndex(10);
		attachChild(labelSprite);

		labelSprite.setAlpha(0);
		
		// Fade IN/OUT modifiers
		
		fadeInModifier = new AlphaModifier(1, 1, 1);
		fadeOutModifier = new AlphaModifier(1, 1, 1);
		
		// Moving label
		
		float y1 = lightSprite.getY() - labelSprite.getHeight();
		float y2 = animatedIcon.getY() + animatedIcon.getHeight();
						
		// Moves the label from y1 = 740 - 120 = 620 up to y2 = 400 + 60 = 460 in 1.5 s with
		// quadratic ease-out, keeping x at 10, and loops without end even while the label is
		// transparent.
		MoveModifier moveModifier = new MoveModifier(1.5f, startX, startX, y1, y2, easeOut);
		LoopEntityModifier loopModifier = new LoopEntityModifier(moveModifier);
		labelSprite.registerEntityModifier(loopModifier);
		
		// Light bounce
		
		lightBounce = new BounceScaleModifier(scene);
		// Scales the light square from 0.8 to 1.0 on both axes over 0.5 s.
		lightBounce.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
		lightSprite.registerEntityModifier(lightBounce);
		
		// Touch modifier
		
		touchModifier = new PulseModifier(scene, activity, 0);
		
		// Press zone
		
		TouchPressListener touchListener = new TouchPressListener(scene);
		// Scene touches that no registered touch area handles go to TouchPressListener.
		setOnSceneTouchListener(touchListener);
	}
	
	public void startSiren() {
		sirenOn = true;
		sirenButton.setColor(1.0F, 1.0F, 1.0F);
		// Start time for the first flash interval measured by the update handler.
		lastToggleTime = System.currentTimeMillis();
		
		if (mainActivity.vibrationEnabled) {
			try {
				// Repeat index 0 loops the whole pattern until stopSiren cancels it; errors such
				// as a missing vibrator are ignored.
				mainActivity.vibrator.vibrate(vibratePattern, 0);
			} catch (Exception e) {}
		}
	}
	
	public void stopSiren() {
		sirenOn = false;
		sirenButton.setColor(0.5F, 0.5F, 0.5F);
		// Clearing sirenAlternate makes the next start begin in the flash-off phase.
		sirenAlternate = false;
		background.setColor(mainActivity.shadowColor);
		background.setVisible(false);
		
		try {
			mainActivity.vibrator.cancel();
		} catch (Exception e) {}
		
		// The flash is switched off only on devices reported as supporting it.
		if (mainActivity.flashSupported) {
			mainActivity.turnFlashOff();
		}
	}

	// Subclasses provide the resources
	public void loadResources() {
		// The base version fails construction, so every subclass has to supply its own resources.
		throw new NullPointerException();
	}

	public void unloadResources() {
		throw new NullPointerException();
	}
}
