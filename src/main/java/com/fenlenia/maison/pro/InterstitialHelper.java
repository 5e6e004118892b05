package com.fenlenia.maison.pro;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Drives the ad SDK's interstitial. A launch is held back only while a loaded ad is shown, and runs
 * when that ad is dismissed; without a loaded ad it runs at once.
 */
final class InterstitialHelper extends InterstitialHelperBase {
	private final Context context;
	/**
	 * Null after a failed load and after the shown ad was dismissed.
	 */
	InterstitialAd interstitial;
	private Runnable pendingLaunch;

	InterstitialHelper(Context context) {
		this.context = context;
		load();
	}

	final void load() {
		interstitial = new InterstitialAd(context);
		interstitial.setAdListener(new InterstitialAdListener(this));
		interstitial.loadAd();
	}

	final void showOrRun(Activity activity, Runnable launch) {
		if (interstitial != null && interstitial.isLoaded()) {
			pendingContext = activity;
			pendingLaunch = launch;
			interstitial.show();
		} else {
			launch.run();
		}
	}

	/**
	 * Ends a load either way. Nothing waits for it: a launch that comes first runs at once.
	 */
	final void onLoadFinished() {
	}

	/**
	 * A failed load has nothing to show; the next ActivityRouter.prepare() loads again.
	 */
	final void onLoadFailed() {
	}

	final void onAdDismissed() {
		Runnable launch = pendingLaunch;
		pendingLaunch = null;
		if (launch != null) {
			launch.run();
		}
	}
}
