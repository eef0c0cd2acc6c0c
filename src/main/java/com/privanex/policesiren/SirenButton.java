/*
 * Translucent menu row with three looks chosen by setState: state 0 shows the sign, the lit lamp
 * and two captions; stateActive shows only the loading text; stateDone shows only the dim lamp. A
 * touch-down in state 0 starts a LoadingDotsThread. MainMenuScene builds these rows, and its
 * refreshLevelRows sets their state and y, using restingY as the row's constructed y.
 */
package com.privanex.policesiren;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public final class SirenButton extends Sprite {

	final MainMenuScene scene;
	
	/**
	 * State 0 has no named constant; these two are the other values setState recognises.
	 */
	public int stateActive = 1;
	public int stateDone = 2;

	public SirenButton(MainMenuScene s, float x, float y, float w, float h) {
		super(x, y, w, h, s.activity.rectangleRegion, s.activity.vertexBufferManager);
		scene = s;
		MainActivity a = s.activity;
		restingY = y;
		
		// background for text
		setAlpha(0.15f);
		setColor(1.0f, 1.0f, 1.0f);

		float spriteScale = 0.7f;
		float fontScale = 0.6f;

		float textOffset = 10.0f;
		float offset = 15.0f;
		// Example: with the height 290 that MainMenuScene uses, signSize = 290 * 0.7 * 0.6 =
		// 121.8, so the background sprite is about 167 wide, sits at x about 293 (20 pixels from
		// the right edge of a 480 row), and its bottom is 15 pixels above the row's bottom.
		float signSize = (float)h * spriteScale * fontScale;

		// siren sign background

		background = new Sprite(w - signSize * 1.3710938f - textOffset * 2.0f, h - signSize - offset, signSize * 1.3710938f, signSize, a.videoAdRegion, a.vertexBufferManager);
		attachChild(background);

		// siren sign at left

		lampLit = new AnimatedSprite(textOffset * 2.0f, h - signSize * 1.0f - offset, signSize * 1.0f, signSize * 1.0f, a.lampTiles, a.vertexBufferManager);
		attachChild(lampLit);
		// Tile 1 of lampTiles is used for the lit lamp at the left, tile 0 for the centred dim
		// lamp that only stateDone shows.
		lampLit.setCurrentTileIndex(1);
		lampDim = new AnimatedSprite(w/2 - signSize * 1.0f / 2.0f, (h - signSize * 1.0f) / 2.0f, signSize * 1.0f, signSize * 1.0f, a.lampTiles, a.vertexBufferManager);
		attachChild(lampDim);
		lampDim.setCurrentTileIndex(0);
		lampDim.setVisible(false);
		
		// text caption
		
		titleText = new AlignedText(a, w/2 - textOffset, 0, a.getResources().getString(R.string.building_siren_title), a.font);
		titleText.setScale(0.5f);
		titleText.setTextAligned(1, a.getResources().getString(R.string.building_siren_title));
		attachChild(titleText);
		titleText.setZIndex(1);
		
		subtitleText = new AlignedText(a, w/2 - textOffset, 58.0f, a.getResources().getString(R.string.building_height), a.font);
		subtitleText.setScale(0.5f);
		subtitleText.setTextAligned(1, a.getResources().getString(R.string.building_height));
		attachChild(subtitleText);
		subtitleText.setZIndex(1);

		// loading text
		
		actionText = new LoadingDotsText(this, w/2, scene.rowSpacing/2.0f + 80.0f, a.getResources().getString(R.string.building_caption), a.font, s);
		actionText.setScale(0.6f);
		actionText.setTextAligned(1, a.getResources().getString(R.string.building_caption));
		attachChild(actionText);
		actionText.setZIndex(1);
		actionText.setVisible(false);
		// Position is written straight into the x and y fields, centring on the 480-pixel screen
		// width rather than on w, and then setTextAligned is called again with the current
		// alignment and text.
		actionText.x = 480/2 - actionText.getWidthScaled()/2.0f;
		actionText.y = scene.rowSpacing/2.0f + 80.0f;
		actionText.setTextAligned(actionText.alignment, actionText.getText().toString());
		
		actionText.setTextAligned(0, a.getResources().getString(R.string.building_caption));

		buttonEffect = new PulseModifier(this, s, 1);
		// lampLit pulses between scales 0.8 and 1.0 on both axes over half a second from
		// construction on.
		buttonEffect.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
		lampLit.registerEntityModifier(buttonEffect);
		
		dialogEffect = new LoadingPulseModifier(this, s);
	}
	
	public void setState(int value) {
		
		state = value;
		
		// Any value other than 0, stateActive or stateDone is stored but leaves every child's
		// visibility unchanged.
		if (state == 0) {
			
			background.setVisible(true);
			lampLit.setVisible(true);
			titleText.setVisible(true);
			subtitleText.setVisible(true);
			lampDim.setVisible(false);
			actionText.setVisible(false);

		} else if (state == stateActive) {
			
			background.setVisible(false);
			lampLit.setVisible(false);
			titleText.setVisible(false);
			subtitleText.setVisible(false);
			lampDim.setVisible(false);
			actionText.setVisible(true);

		} else if (state == stateDone) {
			
			background.setVisible(false);
			lampLit.setVisible(false);
			titleText.setVisible(false);
			subtitleText.setVisible(false);
			lampDim.setVisible(true);
			actionText.setVisible(false);
			
		}
	}
	
	
	ScaleModifier buttonEffect;
	ScaleModifier dialogEffect;
	
	AnimatedSprite lampLit;
	AnimatedSprite lampDim;
	Sprite background;
	AlignedText titleText;
	AlignedText subtitleText;
	AlignedText actionText;
	/**
	 * Field initialisers run in declaration order, so stateDone already holds 2 here and state
	 * starts at 2.
	 */
	int state = stateDone;
	float dotsTimer = 0.0f, dotCount = 0.0f, restingY;
	
	@Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    	// Only a touch-down in state 0 starts the loading thread; true is returned for every
    	// event, so no touch on the row is passed on to other areas.
    	if (pSceneTouchEvent.isActionDown()) {
    		if (state == 0) {
    			LoadingDotsThread dotThread = new LoadingDotsThread(this);
    			dotThread.start();
    		}
    	}
		return true;
    }

}
