/*
 * Pans an image view toward a target offset over 500 ms, re-posting itself to the view's handler
 * each frame until the time is up. When it finishes, it pans by any offset that getCenter still
 * reports.
 */
package com.fenlenia.maison.pro;

import android.graphics.RectF;

final class CenterAnimation implements Runnable {

	final ImageViewTouchBase view;

	final long startTime;
	final float duration;

	final float targetX;
	final float targetY;

	float currentX;
	float currentY;


	CenterAnimation(final ImageViewTouchBase view, final long startTime,
	                final float targetX, final float targetY) {

		this.view = view;
		this.duration = 500.0F;
		this.startTime = startTime;
		this.targetX = targetX;
		this.targetY = targetY;
		this.currentX = 0.0F;
		this.currentY = 0.0F;
	}


	@Override
	public final void run() {

		final long now = System.currentTimeMillis();
		// Elapsed time is capped at the duration, so the last frame uses exactly the target
		// values.
		final float currentMs = Math.min(this.duration, now - this.startTime);

		final float newX = Easing.easeOutCubic(currentMs, this.targetX, this.duration);
		final float newY = Easing.easeOutCubic(currentMs, this.targetY, this.duration);

		// Only the change since the last frame is applied, so the total translation always equals
		// the latest eased value.
		this.view.translateBy((newX - this.currentX),
				(newY - this.currentY));

		this.currentX = newX;
		this.currentY = newY;

		if (currentMs < this.duration) {

			this.view.handler.post(this);
		} else {
			final RectF centered = this.view.getCenter();

			// The final correction is applied only when getCenter reports a nonzero offset.
			if ((centered.left != 0.0F) || (centered.top != 0.0F)) {

				this.view.panBy(centered.left,
						centered.top);
			}
		}
	}
}
