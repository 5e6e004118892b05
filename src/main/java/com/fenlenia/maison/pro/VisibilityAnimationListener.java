package com.fenlenia.maison.pro;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Sets the view to GONE when the animation ends. The weak reference lets a discarded view be
 * collected, and then the hide is skipped.
 */
final class VisibilityAnimationListener implements Animation.AnimationListener {
	final WeakReference<View> viewRef;

	final int targetVisibility;

	public VisibilityAnimationListener(View view) {
		this.viewRef = new WeakReference<View>(view);
		this.targetVisibility = View.GONE;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		View view = this.viewRef.get();
		if (view != null) {
			view.setVisibility(this.targetVisibility);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
