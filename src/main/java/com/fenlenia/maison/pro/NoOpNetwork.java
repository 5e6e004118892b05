/*
 * Overlay that never appears: the layout id is 0, setupView, canShow and show all return false,
 * and neither activity nor views are touched.
 */
package com.fenlenia.maison.pro;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpNetwork extends SlidingOverlay {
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

	@Override
	public final boolean show(Activity activity, ViewGroup parent, AdOptions options) {
		return false;
	}
}
