/*
 * Paged menu scene: a container entity holds two 480-pixel-wide pages of mode buttons plus
 * SirenButton rows, with back, next and previous arrows, a DotIndicator and a finger hint beside
 * the forward arrow. currentPage is the shared page state; updatePageControls redraws arrows and
 * dots from it and can only run once progressRow, prevButton and nextButton exist.
 * refreshLevelRows lays out the SirenButton rows from the activity's blockLevelUnlocked, so items
 * must be filled first.
 */
package com.privanex.policesiren;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseCubicOut;

public final class MainMenuScene extends Scene {

	final MainActivity activity;

	public MainMenuScene(MainActivity a) {

		activity = a;

		// Two columns by two rows per page, with pages 0 to maxIndex, so at most eight mode
		// buttons fit.
		columns = 2;
		rows = 2;
		maxIndex = 1;
		
		setBackground(new Background(0, 0, 0));
		// Touch areas are tested starting from the last one registered, so later areas such as the
		// arrows get a touch before earlier ones.
		setOnAreaTouchTraversalFrontToBack();

		container = new Entity();
		container.setZIndex(MENU_CONTAINER_Z_INDEX);
		attachChild(container);

		// add clickable icons
		
		boolean stopFill = false;
		// Buttons are placed page by page, row by row, column by column; stopFill ends all three
		// loops once the id reaches sceneCount - 1, so sceneCount buttons are made when it is
		// between 1 and 8.
		for (int index = 0; index <= maxIndex; index ++) {
			if (stopFill) {
				break;
			}
			for (int i = 0; i < rows; i ++) {
				if (stopFill) {
					break;
				}
				for (int j = 0; j < columns; j ++) {
					if (stopFill) {
						break;
					}
		    		// Example: x = (2j+1)*480/4 + index*480 - 120 gives 0 or 240 on page 0 and 480
		    		// or 720 on page 1; y = i*240 + i*50 gives 0 or 290. The id j + 2i + 4*index
		    		// is also the tile index.
		    		ModeButton go = new ModeButton(this, (2.0f*j + 1.0f) * 480 / (2.0f * columns) + index * 480 - 120.0f, 0.0f + (float)i * rowHeight + i * rowSpacing, j + i * columns + index * rows * columns);
					container.attachChild(go);
					registerTouchArea(go);
					go.setZIndex(MENU_SPRITE_Z_INDEX);
					go.setCurrentTileIndex(j + i * columns + index * rows * columns);
					if (j + i * columns + index * rows * columns >= a.sceneCount - 1) {
						stopFill = true;
					}

				}
			}
		}


		// building level display
		
		items = new SirenButton[a.blockLevelCount];
		for (int i = 0; i < a.blockLevelCount; i ++) {
    		// Two rows per column, starting one page in: item 0 sits at x 480, y -25; item 1 at x
    		// 480, y 265; item 2 at x 960, y -25. Each row is 290 high, covering its row plus the
    		// spacing.
    		int column = i / 2 + 1;
    		int row = i % 2;
    		items[i] = new SirenButton(this, column * 480.0f, row * rowHeight + row * rowSpacing - rowSpacing/2, 480.0f, rowHeight + rowSpacing);
    		container.attachChild(items[i]);
    		registerTouchArea(items[i]);
    		items[i].setZIndex(MENU_BUY_Z_INDEX);

		}


		// Row placement depends on the unlocked level, so this runs only after every item exists.
		refreshLevelRows();

		
		// button back to the start scene

		backButton = new PlayButtonSprite(this, 800 - 60.0f, a.homeRegion, a.vertexBufferManager);
		attachChild(backButton);
		registerTouchArea(backButton);

		
    	// The container starts slideDelta, 180 pixels, below its constructed position.
    	container.setY(container.getY() + slideDelta);
		moveModifier = new MoveModifier(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, EaseCubicOut.getInstance());

		
		
		// scroll left and right
		
		nextButton = new NavigationButtonSprite(this, 480.0f - 100.0f - 10.0f, 800 - 50.0f, a.arrowRegion, a.vertexBufferManager);
		nextButton.setZIndex(3);
		attachChild(nextButton);
		registerTouchArea(nextButton);
		
		prevButton = new NextButton(this, 800 - 50.0f, a.arrowRegion, a.vertexBufferManager);
		prevButton.setZIndex(3);
		attachChild(prevButton);
		registerTouchArea(prevButton);

        prevButton.setFlippedHorizontal(true);
        
        prevButton.getY();
		
		
		progressRow = new DotIndicator(this, maxIndex + 1);
        // Centres the dot row on the 480-wide screen: its width is one dot plus dotCount - 1
        // spacings, and half of that is taken from 240; y 769 is 31 pixels above the 800-pixel
        // bottom.
        progressRow.setPosition(480.0f / 2 - 0.0f - (float)(1.0f * progressRow.dotSize + (progressRow.dotCount - 1) * 1.0f * progressRow.dotSpacing)/2, 800.0f - 31.0f);
		progressRow.setZIndex(10);
		attachChild(progressRow);
		// Arrows are repositioned once the dot row's x is known: prevButton ends SCROLL_SPACING_PX
		// left of the first dot, and nextButton starts the same distance right of the last dot.
		prevButton.setX(progressRow.getX() - prevButton.getWidth() - SCROLL_SPACING_PX);
        nextButton.setX(progressRow.getX() + 1.0f * (progressRow.dotCount - 1) * progressRow.dotSpacing + progressRow.dotSize + SCROLL_SPACING_PX);
        
        updatePageControls();

		
		// the finger hint beside the forward arrow, shown until the page is first changed

        float buttonX = nextButton.getX() + nextButton.getWidth()/2.0f - 40.0f + 20.0f;
        // The hint's x is the arrow's centre minus 20, centring the 40-wide hint horizontally; its
        // top sits 10 pixels above the arrow's centre.
        float buttonY = nextButton.getY() + nextButton.getHeight()/2.0f - 10.0f;
		swipeHint = new Sprite(buttonX, buttonY, 40.0f, 40.0f, activity.fingerRegion, activity.vertexBufferManager);
		swipeHint.setZIndex(11);
		attachChild(swipeHint);
		swipeHint.setFlippedHorizontal(true);
		swipeHint.setVisible(false);

		swipeHintGrow = new ScaleInModifier(this);
		// Scales the hint from 1.1 to 1.3 on both axes over 0.5 seconds.
		swipeHintGrow.reset(0.5f, 1.1f, 1.3f, 1.1f, 1.3f);
		swipeHint.registerEntityModifier(swipeHintGrow);
		swipeHintShrink = new PulseScaleModifier(this);
		
		final CountdownUpdateHandler autoMenuHandler = new CountdownUpdateHandler(this);
		registerUpdateHandler(autoMenuHandler);

		
    }
	
	/**
	 * Refreshes the scroll arrows and dots for currentPage, which must be between 0 and dotCount
	 * - 1 or the dots lookup fails.
	 */
	public void updatePageControls(){
        
		// update scroll buttons
        
        boolean disablePrevScroll = false;
        boolean disableNextScroll = false;
        // Page 0 is checked first, so with a single page (maxIndex 0) only the back arrow is
        // dimmed.
        if (currentPage == 0) {
        	disablePrevScroll = true;
            disableNextScroll = false;
        } else if (currentPage == maxIndex) {
        	disablePrevScroll = false;
            disableNextScroll = true;
        } else {
        	disablePrevScroll = false;
            disableNextScroll = false;
        }
        
        // prevButton dims on the first page and nextButton on the last.
        prevButton.setAlpha(disablePrevScroll ? 0.25f : 1.0f);
        nextButton.setAlpha(disableNextScroll ? 0.25f : 1.0f);

        // dim all progress dots, then highlight the current page
        for (int i = 0; i < progressRow.dotCount; i++) {
        	progressRow.dots[i].setColor(progressRow.dimness, progressRow.dimness, progressRow.dimness);
        	progressRow.dots[i].setScale(0.8f);
        }
        progressRow.dots[currentPage].setColor(progressRow.brightness, progressRow.brightness, progressRow.brightness);
        progressRow.dots[currentPage].setScale(1.0f);

	}
	
	public void refreshLevelRows() {
		
		for (int i = 0; i < activity.blockLevelCount; i++) {
			// Only the row equal to blockLevelUnlocked starts a UiDispatchThread and returns to
			// restingY; every other row is set to stateDone.
			if (i == activity.blockLevelUnlocked) {
	
    			UiDispatchThread dispatchThread = new UiDispatchThread(this, i);
    			dispatchThread.start();

				items[i].setY(items[i].restingY);
			} else {
				items[i].setState(items[i].stateDone);
				// Rows before the unlocked one are parked at y 10000, far off the 800-pixel
				// screen; rows after it stay at restingY showing the stateDone look.
				if (activity.blockLevelUnlocked > i) {
					items[i].setY(10000.0f);
				} else {
					items[i].setY(items[i].restingY);
				}

			}
		}
	}
	        

    ScaleModifier swipeHintGrow;

    ScaleModifier swipeHintShrink;
    
	Entity container;
	Sprite backButton;
	Sprite swipeHint;

	
	final static int MENU_CONTAINER_Z_INDEX = 10;
	final static int MENU_SPRITE_Z_INDEX = 11;
	final static int MENU_BUY_Z_INDEX = 12;

	final static int SCROLL_SPACING_PX = 30; // distance between progress dots and scroll buttons
	int columns;
	int rows;
	int maxIndex;
	float slideDelta = 180.0f;
	float slideSpeed = 0.3f;
	int currentPage = 0;
	float refreshCountdown = 0.0f;
	float refreshInterval = 1.0f;
	final static float rowHeight = 240.0f;
	float rowSpacing = 50.0f;
    MoveModifier moveModifier;

	SirenButton[] items;

	Sprite nextButton;
	Sprite prevButton;
	DotIndicator progressRow;
}
