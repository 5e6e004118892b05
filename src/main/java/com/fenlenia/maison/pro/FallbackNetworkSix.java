package com.fenlenia.maison.pro;

import android.app.Activity;
import android.view.View;

/**
 * Ad network stand-in: the app carries no ad network, so this overlay never shows and has no
 * layout.
 */
public final class FallbackNetworkSix extends SlidingOverlay {
	@Override
	protected final int getLayoutId() {
		return 0;
	}

	@Override
	protected final boolean setupView(Activity activity, View layout) {
		return false;
	}

	@Override
	protected final boolean canShow() {
		return false;
	}
}
