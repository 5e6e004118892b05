/*
 * Pinch handler for ImageViewTouch: multiplies the stored scaleFactor by the gesture scale and
 * clamps the result to the range 0.9 to max zoom. It then zooms around the pinch center and marks
 * the view as scaled.
 */
package com.fenlenia.maison.pro;

final class ImageScaleListener implements OnScaleListener {

	final ImageViewTouch view;

	ImageScaleListener(final ImageViewTouch view) {

		super();

		this.view = view;
	}

	@Override
	public final boolean onScale(final float scale, float centerX, float centerY) {

		this.view.scaled = true;

		float targetScale = this.view.scaleFactor * scale;

		targetScale = Math.min(this.view.getMaxZoom(), Math.max(targetScale,
				0.9F));

		this.view.zoomTo(targetScale, centerX, centerY);
		this.view.scaleFactor = Math.min(this.view.getMaxZoom(), Math.max(targetScale, 0.9F));
		this.view.scaleMode = 1;

		this.view.invalidate();
		return true;
	}

}
