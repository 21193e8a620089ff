// Stand-in for the phone's ad and page-tracking service, which is not rebuilt here: it shows no
// ad and tracks nothing.
package com.fenrerex.bubblecrush;

import com.badlogic.gdx.Gdx;

/**
 * Logs each call with Gdx.app.log.
 */
public class LogRequestHandler implements IActivityRequestHandler
{
	@Override
	public void showAds(boolean show)
	{
		Gdx.app.log("Ads", "showAds " + show);
	}

	@Override
	public void displayInterstitial(Integer liter)
	{
		Gdx.app.log("Ads", "displayInterstitial " + liter);
	}

	@Override
	public void trackerPage(String name)
	{
		Gdx.app.log("Ads", "trackerPage " + name);
	}
}
