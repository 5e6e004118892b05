/*
 * Forwards ad SDK events to an InterstitialHelper. Each outcome calls back into the owner, and a
 * failed load or a closed ad clears the owner's interstitial first.
 */
package com.fenlenia.maison.pro;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener
{
    final InterstitialHelper owner;

    InterstitialAdListener(InterstitialHelper interstitialHelper)
    {
        super();
        this.owner = interstitialHelper;
    }

    @Override
    public final void onAdLoaded()
    {
        owner.onLoadFinished();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode)
    {
        owner.onLoadFinished();
        // onLoadFinished runs before the reference is cleared, so it can still see the failed ad
        // object.
        owner.interstitial = null;
        owner.onLoadFailed();
    }

    @Override
    public final void onAdClosed()
    {
        owner.interstitial = null;
        // Also clears the static pendingContext shared through InterstitialHelperBase.
        InterstitialHelperBase.pendingContext = null;
        owner.onAdDismissed();
    }
}
