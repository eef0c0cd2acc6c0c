/*
 * A text entity placed left-aligned, centred or right-aligned on a fixed anchor point (x, y), and
 * shrunk once at construction so it fits the 480-wide layout. setTextAligned swaps in new text and
 * then moves the entity so the chosen edge or its middle lands on that anchor.
 */
package com.privanex.policesiren;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

public class AlignedText extends Text{
	int alignment;
	float scale;
	float x;
	float y;
	
	public AlignedText(MainActivity activity, float x, float y, String text, Font font) {
		// The last-but-one argument sets how many characters the text can hold, taken from the
		// length of the hudtimeanchor string, so later setText calls must stay within that length.
		super(x, y, font, text, activity.getResources().getString(R.string.hudtimeanchor).length(), activity.vertexBufferManager);
		alignment = 0;
		scale = 1;
		this.x = x;
		this.y = y;
		text.getClass();
		setScaleCenter(getWidth()/2, getHeight()/2);
		// shrink the text so it fits within 95% of the screen width
		if (getWidth() > (float)480 * 0.95f) {
			// Example: a width of 600 gives a scale of 456 / 600 = 0.76.
			scale = ((float)480 * 0.95f) / getWidth();
		}			
		setScale(scale);
		new HideOnFinishMoveModifier(this, activity.easeOut);
		new MoveModifier2(this, activity.easeOut);
	}

	public void setTextAligned(int alignment, String text) {
		setText(text);
		if (alignment == 0) {
			// Scaling happens about the middle, which moves the visible left edge right by
			// width*(1-scale)/2; subtracting that puts the visible left edge exactly on x.
			setPosition(x - (getWidth() * (1 - getScaleX()) / 2), y - (getHeight() * (1 - getScaleY()) / 2));
		}
		else if (alignment == 1) {
			// Example: width 200, scale 0.5, x 240 gives a position of 240 - 50 - 50 = 140, so the
			// visible text spans 190 to 290, centred on 240.
			setPosition(x - (getWidth() / 2) * getScaleX() - (getWidth() * (1 - getScaleX()) / 2), y - (getHeight() * (1 - getScaleY()) / 2));
		}
		else if (alignment == 2) {
			setPosition(x - getWidth() * getScaleX() - (getWidth() * (1 - getScaleX()) / 2), y - (getHeight() * (1 - getScaleY()) / 2));
		}
		this.alignment = alignment;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		if (touchEvent.isActionDown()) {
		} else if (touchEvent.isActionUp()) {
		}
		// Returns true for every touch event, so the text consumes touches even though it does
		// nothing with them.
		return true;
	}
}
