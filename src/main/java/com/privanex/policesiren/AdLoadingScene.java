/*
 * Loading scene with an ad overlay layered above the base label and bar; the overlay reports
 * through AdListener2 and isAdReady forwards its readiness.
 */
package com.privanex.policesiren;

public final class AdLoadingScene extends LoadingScene
{
	final MainActivity activity;
	
	ads.AdOverlay adView;
	
	public AdLoadingScene(MainActivity a)
	{
		super(a);
		activity = a;
		attachChild(adView = new ads.AdOverlay(activity.activity, activity.font, activity.rectangleRegion, this, new AdListener2(this)));
		// Z-index 20 puts the overlay over the base items at 10 and 11; sortChildren applies the
		// new order.
		adView.setZIndex(20);
		sortChildren();
	}
	
	@Override
	public final void animateProgress()
	{
		progressFill.unregisterEntityModifier(progressScale);
		// Same shrink rate as the base, 1 per 3.6 s, but starting at 0.7777778: 0.7777778 / 2.8 s
		// is about 0.278 per second, so the fill empties 0.8 s sooner.
		progressScale.reset(2.8F, 0.7777778F, 0.0F, 1.0F, 1.0F);
		progressFill.registerEntityModifier(progressScale);
	}

	public final boolean isAdReady() {
		return adView.isReady();
	}
	
}
