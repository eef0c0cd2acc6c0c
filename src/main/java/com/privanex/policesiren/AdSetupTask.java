/*
 * Runs one-time setup for the activity held by owner: it enables analytics when consentMode is 1
 * or 2, starts a remote-config thread, reads the stored blockLevelUnlocked, and registers the two
 * scenes that show the banner. It then builds a banner sized to the screen and places it hidden at
 * the top centre of adContainer. Ad loading starts only when consentInfo allows ads to be
 * requested.
 */
package com.privanex.policesiren;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import ads.BannerSize;
import ads.BannerView;

final class AdSetupTask implements Runnable {
	final DelayedUiThread2 owner;
	AdSetupTask(DelayedUiThread2 owner) {
		this.owner=owner;
	}
	@Override
	public void run() {
		if (owner.activity.consentMode>0 && owner.activity.consentMode<3){ //consent
			owner.activity.analytics=FirebaseAnalytics.getInstance(owner.activity.context);
		}
		new RemoteConfigThread(owner.activity, 1).start();
		owner.activity.blockLevelUnlocked=owner.activity.preferences.getInt("blockLevelUnlocked",0);
		owner.activity.bannerScenes.add("startScene");
		owner.activity.bannerScenes.add("optionsScene");
		owner.activity.adMobBanner=new BannerView(owner.activity);
		owner.activity.adMobBanner.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// The banner starts invisible even though it is added to the layout.
		owner.activity.adMobBanner.setVisibility(View.INVISIBLE);
		Display display=owner.activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetrics=new DisplayMetrics();
		display.getMetrics(displayMetrics);
		// Example: a 2400x1080 px screen at density 3.0 is landscape, so the width is 2400/3*0.8 =
		// 640 dp; in portrait, 1080/3 gives 360 dp.
		float rescaleWidth=displayMetrics.widthPixels;
		float rescaleHeight=displayMetrics.heightPixels;
		// banner width in dp, narrowed in landscape
		BannerSize mAdSize = BannerSize.forWidth(owner.activity,(int)(rescaleWidth/displayMetrics.density * (rescaleWidth>rescaleHeight?0.8f : 1f)));
		owner.activity.adMobBanner.setAdSize(mAdSize);
		owner.activity.adMobBanner.setAdListener(new AdListener(owner.activity));
		FrameLayout.LayoutParams frameLayoutParams2=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		owner.activity.adContainer.addView(owner.activity.adMobBanner,frameLayoutParams2);
		// Stops the banner's child views from taking focus.
		owner.activity.adMobBanner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		// Without this consent check, initializeAds is never called here.
		if (owner.activity.consentInfo.canRequestAds()){
			owner.activity.initializeAds();
		}
	}
}
