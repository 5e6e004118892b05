/*
 * Hides the given SlidingPanel by setting it GONE when the animation it listens to ends; start and
 * repeat events do nothing. The panel is held strongly.
 */
package com.fenlenia.maison.pro;

import android.view.View;
import android.view.animation.Animation;

final class PanelHideListener implements Animation.AnimationListener {
	final SlidingPanel panel;

	PanelHideListener(SlidingPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		this.panel.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
