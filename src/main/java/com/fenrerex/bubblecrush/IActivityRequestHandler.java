/*
 * Three callbacks that a platform host implements: an ad toggle, an interstitial request and a
 * page tracker.
 */
package com.fenrerex.bubblecrush;

public interface IActivityRequestHandler
{
	void showAds(boolean show);
	void displayInterstitial(Integer liter);
	void trackerPage(String name);
}
