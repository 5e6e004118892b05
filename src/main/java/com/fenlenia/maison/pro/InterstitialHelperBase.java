package com.fenlenia.maison.pro;

import android.content.Context;

/**
 * Holds the context that waits for a shown interstitial to close. It is static, so it outlives
 * any one helper, and it is cleared as soon as the ad is dismissed.
 */
abstract class InterstitialHelperBase {
	static Context pendingContext = null;
}
