/*
 * Zooms a view linearly around a fixed center, starting at startScale and adding deltaScale per
 * elapsed millisecond. It re-posts itself to the view's handler until the duration has passed.
 */
package com.fenlenia.maison.pro;

final class ZoomAnimation implements Runnable {

	final ImageViewTouchBase view;

	final long startTime;
	final float duration;
	final float startScale;
	final float deltaScale;

	final float centerX;
	final float centerY;


	ZoomAnimation(final ImageViewTouchBase view,
	              final float duration,
	              final long startTime,
	              final float startScale, final float deltaScale, final float centerX, final float centerY) {

		this.view = view;
		this.duration = duration;
		this.startTime = startTime;
		this.startScale = startScale;
		this.deltaScale = deltaScale;
		this.centerX = centerX;
		this.centerY = centerY;
	}

	@Override
	public final void run() {

		final long now = System.currentTimeMillis();
		final float currentMs = Math.min(this.duration, now - this.startTime);

		// deltaScale is per millisecond: start 1, delta 0.005 and duration 200 give a scale of 2
		// on the last frame, since elapsed time is capped at the duration.
		final float targetScale = (this.startScale + (this.deltaScale * currentMs));

		this.view.zoomTo(targetScale, this.centerX, this.centerY);
		if (currentMs < this.duration) {

			this.view.handler.post(this);
		}
	}

}
