package com.fenlenia.maison.pro;

import android.app.Activity;

/**
 * Routes every launch through the interstitial gate.
 */
final class ActivityRouter {
	private static InterstitialHelper interstitialHelper = null;

	/**
	 * Loads a new interstitial ahead of a launch when the last one failed or has been shown.
	 */
	static void prepare() {
		if (interstitialHelper != null && interstitialHelper.interstitial == null) {
			interstitialHelper.load();
		}
	}

	static void route(Activity activity, IntentLaunchTask task) {
		if (interstitialHelper == null) {
			interstitialHelper = new InterstitialHelper(activity.getApplicationContext());
		}
		interstitialHelper.showOrRun(activity, task);
	}
}
