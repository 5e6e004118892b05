/*
 * Stand-in for the ad SDK's AdListener, not the SDK itself: the app is built without the ad SDK,
 * and this class holds only the callbacks that the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	/**
	 * An ad has loaded.
	 */
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	/**
	 * A shown ad has been closed.
	 */
	public void onAdClosed() {
	}
}
