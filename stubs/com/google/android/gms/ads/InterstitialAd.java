/*
 * Stand-in for the ad SDK's interstitial, not the SDK itself: it never has an ad. Every load
 * reports a failure with "no fill" to its listener, so it never counts as loaded and never shows.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	public static final int ERROR_CODE_NO_FILL = 3;

	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd() {
		if (adListener != null) {
			adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
		}
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
