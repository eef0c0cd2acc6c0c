/*
 * Builds the whole main menu in its constructor on a fixed 480 by 800 layout: a backdrop, the
 * title, pulsing PLAY and MORE GAMES buttons, a row of six 50-pixel social and info icons, and
 * nine 48-pixel app icons along the bottom. Interactive children are registered as touch areas,
 * and most get z-index 10 so the final sortChildren draws them above the backdrop. The pulse
 * modifiers are fields because companion modifier classes read this scene and register them again.
 */
package com.privanex.policesiren;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public final class MenuScene extends Scene {
	final MainActivity activity;
	Sprite backdrop;
	AlignedText titleText, playButton, moreGamesButton, adLabel;
	ScaleModifier playPulse, playPulseEnd, moreGamesPulse, pulseScale;
	Sprite shareButton, rateButton, feedbackButton, creditsButton, aboutButton, moreAppsButton;
	AlignedText similarAppsLabel;
	Sprite appIcon1, appIcon2, appIcon3, appIcon4, appIcon5, appIcon6, appIcon7, appIcon8, appIcon9;
	
	public MenuScene(MainActivity activity) {
		super();
		this.activity = activity;
		// centerX is half of the 480 width and cameraHeight the full height; every position below
		// is derived from these two.
		float centerX = 240, cameraHeight = 800;
		// The backdrop keeps the default z-index 0, so after sortChildren it is drawn beneath
		// every child given a higher z-index.
		attachChild(backdrop = new SizedSprite(this,480, cameraHeight, activity.backgroundRegion, activity.vertexBufferManager));
		setBackground(new Background(1,1,1));
		titleText = new AlignedText(activity,centerX, activity.titleY, "POLICE SIREN", activity.font);
		titleText.setTextAligned(1, "POLICE SIREN");
		// Each colour channel comes from MainActivity.parseHexComponent applied to a two-character
		// hex string.
		titleText.setColor(MainActivity.parseHexComponent("4e"), MainActivity.parseHexComponent("75"), MainActivity.parseHexComponent("c4"));
		attachChild(titleText);
		titleText.setSkewCenter(titleText.getWidth()/2, titleText.getHeight()/2);
		titleText.setZIndex(10);
		// No y is passed to the PlayButton constructor.
		playButton = new PlayButton(this,centerX, activity.font);
		playButton.setTextAligned(1, "PLAY");
		playButton.setColor(MainActivity.parseHexComponent("31"), MainActivity.parseHexComponent("e1"), MainActivity.parseHexComponent("84"));
		attachChild(playButton);
		playButton.setSkewCenter(playButton.getWidth()/2, playButton.getHeight()/2);
		playButton.setZIndex(10);
		registerTouchArea(playButton);
		moreGamesButton = new MoreGamesButton(this,centerX,  activity.font);
		moreGamesButton.setTextAligned(1, "MORE GAMES");
		moreGamesButton.setColor(MainActivity.parseHexComponent("e8"), MainActivity.parseHexComponent("a7"), MainActivity.parseHexComponent("53"));
		attachChild(moreGamesButton);
		moreGamesButton.setZIndex(10);
		registerTouchArea(moreGamesButton);
		// The resting scale of 0.8 matches the end of the MORE GAMES pulse below, which runs from
		// 0.72 to 0.8.
		moreGamesButton.setScale(0.8f);
		moreGamesButton.setSkewCenter(moreGamesButton.getWidth()/2, moreGamesButton.getHeight()/2);
		// The position is derived from the button's size, e.g. a button 200 wide and 40 high gives
		// (200, 5-20) = (200, -15).
		adLabel=new AlignedText(activity,moreGamesButton.getWidth(),5-moreGamesButton.getHeight()/2, "(Ad)", activity.font);
		adLabel.setTextAligned(1,"(Ad)");
		adLabel.setColor(MainActivity.parseHexComponent("e8"), MainActivity.parseHexComponent("a7"), MainActivity.parseHexComponent("53"));
		adLabel.setZIndex(10);
		adLabel.setScale(0.25f);
		adLabel.setSkewCenter(adLabel.getWidth()/2, adLabel.getHeight()/2);
		playPulse = new ShrinkPulseModifier(this);
		// Scales PLAY from 0.9 up to 1 on both axes over 0.5 s.
		playPulse.reset(0.5f, 0.9f, 1f, 0.9f, 1f);
		playButton.registerEntityModifier(playPulse);
		playPulseEnd=new GrowPulseModifier(this);
		moreGamesPulse=new SettlePulseModifier(this);
		// These are the PLAY values times 0.8: 0.9 × 0.8 = 0.72 and 1 × 0.8 = 0.8.
		moreGamesPulse.reset(0.5f, 0.72f, 0.8f, 0.72f, 0.8f);
		moreGamesButton.registerEntityModifier(moreGamesPulse);
		// pulseScale is not registered here; when it finishes, it resets moreGamesPulse to these
		// same values and registers it on moreGamesButton again.
		pulseScale = new PulseScaleModifier2(this);
		shareButton=new FacebookSprite(this,activity.facebookRegion, activity.vertexBufferManager);
		shareButton.setSize(50, 50);
		// x = 240-50-3-55-26-27 = 79 and y = 800-50-5-105 = 640. Each following icon sits 55
		// further right (50 wide plus a 5 gap), giving x of 79, 134, 189, 244, 299 and 354.
		shareButton.setPosition(centerX-50-3-55-26-27, cameraHeight-50-5-105);
		shareButton.setZIndex(3);
		attachChild(shareButton);
		rateButton = new InstagramSprite(this,activity.instagramRegion, activity.vertexBufferManager);
		rateButton.setSize(50, 50);
		rateButton.setPosition(shareButton.getX()+55, cameraHeight-50-5-105);
		rateButton.setZIndex(3);
		attachChild(rateButton);
		registerTouchArea(shareButton);
		registerTouchArea(rateButton);
		// These calls replace the z-index 3 set above with 10 before sortChildren runs.
		shareButton.setZIndex(10);
		rateButton.setZIndex(10);
		feedbackButton = new TouchSprite(this,activity.feedbackRegion, activity.vertexBufferManager);
		feedbackButton.setSize(50, 50);
		feedbackButton.setPosition(rateButton.getX()+55 , cameraHeight-50-5-105);
		attachChild(feedbackButton);
		registerTouchArea(feedbackButton);
		feedbackButton.setZIndex(10);
		creditsButton=new CreditsButton(this,activity.creditsRegion, activity.vertexBufferManager);
		creditsButton.setSize(50, 50);
		creditsButton.setPosition(feedbackButton.getX()+55 , cameraHeight-50-5-105);
		attachChild(creditsButton);
		registerTouchArea(creditsButton);
		creditsButton.setZIndex(10);
		aboutButton=new AboutButton(this,activity.aboutRegion, activity.vertexBufferManager);
		aboutButton.setSize(50, 50);
		aboutButton.setPosition(creditsButton.getX()+55 , cameraHeight-50-5-105);
		attachChild(aboutButton);
		registerTouchArea(aboutButton);
		aboutButton.setZIndex(10);
		// MoreAppsButton takes its position in the constructor and gets no setSize call here; it
		// keeps z-index 4.
		moreAppsButton=new MoreAppsButton(this,aboutButton.getX()+55 , cameraHeight-50-5-105, activity.infoRegion, activity.vertexBufferManager);
		moreAppsButton.setZIndex(4);
		attachChild(moreAppsButton);
		registerTouchArea(moreAppsButton);
		// The label sits at y = 800-102 = 698, between the icon row at 640 and the app-icon row at
		// 745.
		float soY=cameraHeight-102;
		similarAppsLabel = new AlignedText(activity,centerX, soY, "Similar apps on Google Play (ads):", activity.font);
		similarAppsLabel.setTextAligned(1,"Similar apps on Google Play (ads):");
		similarAppsLabel.setColor(MainActivity.parseHexComponent("00"), MainActivity.parseHexComponent("ba"), MainActivity.parseHexComponent("ff"));
		attachChild(similarAppsLabel);
		similarAppsLabel.setSkewCenter(similarAppsLabel.getWidth()/2, similarAppsLabel.getHeight()/2);
		similarAppsLabel.setScale(0.3f);
		similarAppsLabel.setZIndex(10);
		appIcon1=new AppIcon1(this,activity.vibrationRegion, activity.vertexBufferManager);
		appIcon1.setSize(48, 48);
		// App icons are 48 wide with a 53 step, so x runs 5, 58, …, 429 and the ninth ends at 477,
		// inside the 480 width; y = 800-50-5 = 745.
		appIcon1.setPosition(5,cameraHeight-50-5);
		attachChild(appIcon1);
		registerTouchArea(appIcon1);
		appIcon1.setZIndex(10);
		appIcon1.setSkewCenter(appIcon1.getWidth()/2, appIcon1.getHeight()/2);
		appIcon2=new AppIcon2(this,activity.airhornRegion, activity.vertexBufferManager);
		appIcon2.setSize(48, 48);
		appIcon2.setPosition(appIcon1.getX()+53,cameraHeight-50-5);
		attachChild(appIcon2);
		registerTouchArea(appIcon2);
		appIcon2.setZIndex(10);
		appIcon2.setSkewCenter(appIcon2.getWidth()/2, appIcon2.getHeight()/2);
		appIcon3=new AppIcon3(this,activity.whistleRegion, activity.vertexBufferManager);
		appIcon3.setSize(48, 48);
		appIcon3.setPosition(appIcon2.getX()+53,cameraHeight-50-5);
		attachChild(appIcon3);
		registerTouchArea(appIcon3);
		appIcon3.setZIndex(10);
		appIcon3.setSkewCenter(appIcon3.getWidth()/2, appIcon3.getHeight()/2);
		appIcon4=new AppIcon4(this,activity.stunGunRegion, activity.vertexBufferManager);
		appIcon4.setSize(48, 48);
		appIcon4.setPosition(appIcon3.getX()+53,cameraHeight-50-5);
		attachChild(appIcon4);
		registerTouchArea(appIcon4);
		appIcon4.setZIndex(10);
		appIcon4.setSkewCenter(appIcon4.getWidth()/2, appIcon4.getHeight()/2);
		appIcon5=new DirectButtonSprite(this,activity.russianRouletteRegion, activity.vertexBufferManager);
		appIcon5.setSize(48, 48);
		appIcon5.setPosition(appIcon4.getX()+53,cameraHeight-50-5);
		attachChild(appIcon5);
		registerTouchArea(appIcon5);
		appIcon5.setZIndex(10);
		appIcon5.setSkewCenter(appIcon5.getWidth()/2, appIcon5.getHeight()/2);
		appIcon6=new SecondDirectButtonSprite(this,activity.magicWandRegion, activity.vertexBufferManager);
		appIcon6.setSize(48, 48);
		appIcon6.setPosition(appIcon5.getX()+53,cameraHeight-50-5);
		attachChild(appIcon6);
		registerTouchArea(appIcon6);
		appIcon6.setZIndex(10);
		appIcon6.setSkewCenter(appIcon6.getWidth()/2, appIcon6.getHeight()/2);
		appIcon7=new DirectButtonSpriteC(this,activity.chainsawRegion, activity.vertexBufferManager);
		appIcon7.setSize(48, 48);
		appIcon7.setPosition(appIcon6.getX()+53,cameraHeight-50-5);
		attachChild(appIcon7);
		registerTouchArea(appIcon7);
		appIcon7.setZIndex(10);
		appIcon7.setSkewCenter(appIcon7.getWidth()/2, appIcon7.getHeight()/2);
		appIcon8=new DirectButtonSpriteD(this,activity.pistolRegion, activity.vertexBufferManager);
		appIcon8.setSize(48, 48);
		appIcon8.setPosition(appIcon7.getX()+53,cameraHeight-50-5);
		attachChild(appIcon8);
		registerTouchArea(appIcon8);
		appIcon8.setZIndex(10);
		appIcon8.setSkewCenter(appIcon8.getWidth()/2, appIcon8.getHeight()/2);
		appIcon9=new DirectButtonSpriteE(this,activity.soapBubblesRegion, activity.vertexBufferManager);
		appIcon9.setSize(48, 48);
		appIcon9.setPosition(appIcon8.getX()+53,cameraHeight-50-5);
		attachChild(appIcon9);
		registerTouchArea(appIcon9);
		appIcon9.setZIndex(10);
		appIcon9.setSkewCenter(appIcon9.getWidth()/2, appIcon9.getHeight()/2);
		// Reorders the children by the z-index values set above, so the backdrop (0) is drawn
		// first and the items at 10 are drawn last.
		sortChildren();
	}
}
