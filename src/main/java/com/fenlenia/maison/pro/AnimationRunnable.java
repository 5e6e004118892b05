/*
 * Runnable that later starts an animation on a view. The view is held weakly, so a pending post
 * does not keep it alive.
 */
package com.fenlenia.maison.pro;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationRunnable implements Runnable {
	private final WeakReference<View> viewRef;
	private final Animation animation;

	public AnimationRunnable(View view, Animation anim) {
		viewRef = new WeakReference<View>(view);
		animation = anim;
	}
	
	@Override
	public final void run() {
		View targetView = viewRef.get();
		Animation anim = animation;
		if (targetView != null && anim != null) {
			// GONE views are skipped, but INVISIBLE views still get the animation.
			if (targetView.getVisibility() != View.GONE) {
				targetView.startAnimation(anim);
			}
		}
	}

}
