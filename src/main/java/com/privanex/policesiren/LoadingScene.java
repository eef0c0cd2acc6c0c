/*
 * White loading screen with a "LOADING..." label, a colored bar below it and a white fill covering
 * the bar's inside. animateProgress shrinks the fill toward its right edge so the bar color
 * appears from the left, showing progress; subclasses can override the timing.
 */
package com.privanex.policesiren;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public class LoadingScene extends Scene
{
    AlignedText loadingText;
	Sprite progressBar;
	Sprite progressFill;
    ScaleModifier progressScale;
    
    // Constructor
	
	public LoadingScene(MainActivity activity)
	{
	    setBackground(new Background(1.0F, 1.0F, 1.0F));
	    float x = 480 / 2.0f;
		loadingText = new AlignedText(activity, x, 350.0F, "LOADING...", activity.font);
		loadingText.setTextAligned(1, "LOADING...");
		loadingText.setColor(MainActivity.parseHexComponent("31"), MainActivity.parseHexComponent("e1"), MainActivity.parseHexComponent("84"));

	attachChild(loadingText);
	loadingText.setZIndex(10);

	// The bar sits 20 px below the label, matches its width and is 30 px tall.
	progressBar = new Sprite(x - loadingText.getWidth() / 2.0F, loadingText.getY() + loadingText.getHeight() + 20.0F, loadingText.getWidth(), 30.0F, activity.rectangleRegion, activity.vertexBufferManager);
	progressBar.setColor(MainActivity.parseHexComponent("31"), MainActivity.parseHexComponent("e1"), MainActivity.parseHexComponent("84"));

	attachChild(progressBar);
	progressBar.setZIndex(10);

	// The fill is inset 5 px on every side: x and y shifted by 5, width reduced by 10, and height
	// 20 = 30 - 10.
	progressFill = new Sprite(x - loadingText.getWidth() / 2.0F + 5.0F, loadingText.getY() + loadingText.getHeight() + 20.0F + 5.0F, loadingText.getWidth() - 10.0F, 20.0F, activity.rectangleRegion, activity.vertexBufferManager);
	progressFill.setColor(1.0F, 1.0F, 1.0F);

	attachChild(progressFill);
	progressFill.setZIndex(11);
	// Scale center at the fill's right edge, so shrinking x keeps that edge fixed and uncovers the
	// bar from the left.
	progressFill.setScaleCenter(progressFill.getWidth(), 0.0F);

	// Created with zero values; animateProgress sets the real duration and range before
	// registering it.
	progressScale = new ScaleModifier(0.0F, 0.0F, 0.0F);

	sortChildren();
	}

	public void animateProgress()
	{
	// Unregistering first lets a repeat call restart the animation instead of running two copies
	// on the same sprite.
	progressFill.unregisterEntityModifier(progressScale);
	// Over 3.6 s the x scale drops from 1 to 0 while y stays at 1, so the fill loses about 28% of
	// its width per second.
	progressScale.reset(3.6F, 1.0F, 0.0F, 1.0F, 1.0F);
	progressFill.registerEntityModifier(progressScale);
	}
}
