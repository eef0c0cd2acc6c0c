/*
 * Routes ad events for an AdLoadingScene: load and show failures go to analytics and the error
 * log, a completed ad restores the scene, and a closed ad either hands off through AdDelayThread
 * on the promo scene or lets the overlay proceed.
 */
package com.privanex.policesiren;

import ads.AdEventListener;
import logging.LogUtil;

final class AdListener2 implements AdEventListener
{
	AdListener2(AdLoadingScene adLoadingScene)
	{
		owner = adLoadingScene;
	}
	
	@Override
	public final void onAdLoadFailed(String s, String s1)
	{
		owner.activity.logAnalyticsEvent(s, s1);
        LogUtil.e(s.concat(s1));
	}
   
	@Override
	public final void onAdShowFailed(String s, String s1)
	{
		owner.activity.logAnalyticsEvent(s, s1);
        LogUtil.e(s.concat(s1));
	}
	    
	@Override
	public final void onAdCompleted()
	{
		owner.activity.restoreScene();
	}
	
	@Override
	public final void onAdClosed()
	{
	    // The branch depends on the activity's shared currentSceneName as it stands when the ad
	    // closes.
	    if (owner.activity.currentSceneName.equals("promoScene")) {
	        new AdDelayThread(owner).start();
	        return;
	    } else {
	    	owner.adView.proceed();
	        return;
	    }
	}
	
	final AdLoadingScene owner;
}
