/*
 * Turns gestures on an ImageViewTouch into zoom, pan and click actions. A double tap animates to a
 * computed scale. A fling or scroll moves the image only with one pointer and no pinch in
 * progress. A long press fires only if the image has not been pinch-scaled, and a confirmed single
 * tap goes to performClick. Each transform ends with invalidate so the view redraws.
 */
package com.fenlenia.maison.pro;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {

	final ImageViewTouch touchView;

	ImageGestureListener(final ImageViewTouch view) {
		super();

		this.touchView = view;
	}


	@Override
	public final boolean onDoubleTap(final MotionEvent e) {

		boolean handled = super.onDoubleTap(e);

		float targetScale = this.touchView.computeDoubleTapScale(this.touchView.getScale(), this.touchView.getMaxZoom());
		// The scale is clamped to the range 0.9 to max zoom: a computed 5 with max 3 gives 3, and
		// 0.5 gives 0.9. It is stored as scaleFactor so that a later pinch multiplies from it.
		targetScale = Math.min(this.touchView.getMaxZoom(), Math.max(targetScale, 0.9F));
		this.touchView.scaleFactor = targetScale;

		// Zooms around the tap point over 200 ms.
		this.touchView.zoomToAnimated(targetScale, e.getX(), e.getY(), 200.0F);
		this.touchView.invalidate();

		return handled;
	}


	@Override
	public final boolean onFling(final MotionEvent e1, final MotionEvent e2,
	                             final float velocityX, final float velocityY) {

		boolean handled = false;

		// Flings apply only to single-pointer events outside a pinch. The travel uses one third of
		// the velocity. The first event is null when the detector missed the down event.
		if ((e1 != null) &&
				(e1.getPointerCount() <= 1) &&
				(e2.getPointerCount() <= 1) &&
				((!this.touchView.scaleDetector.isInProgress()))) {

			this.touchView.flingBy((velocityX / 3.0F),
					(velocityY / 3.0F));
			this.touchView.invalidate();
			handled = super.onFling(e1, e2, velocityX, velocityY);
		}

		return handled;
	}


	@Override
	public final void onLongPress(final MotionEvent e) {

		super.onLongPress(e);

		// scaled is set by ImageScaleListener on any pinch, which suppresses the long click.
		if (!this.touchView.scaled) {
			this.touchView.performLongClick();

			touchView.afterLongClick();
		}
	}


	@Override
	public final boolean onScroll(final MotionEvent e1, final MotionEvent e2,
	                              final float distanceX, final float distanceY) {

		boolean handled = false;

		if ((e1 != null) &&
				(e2 != null)) {

			if ((e1.getPointerCount() <= 1) &&
					(e2.getPointerCount() <= 1) &&
					(!this.touchView.scaleDetector.isInProgress())) {

				// Scrolling pans only when the scale is not exactly 1; otherwise the event is
				// reported as unhandled.
				if (this.touchView.getScale() != 1.0F) {

					// The detector reports distance as last position minus current, so negating it
					// makes the image follow the finger.
					this.touchView.panBy(-distanceX, -distanceY);
					this.touchView.invalidate();
					handled = super.onScroll(e1, e2, distanceX, distanceY);
				}
			}
		}

		return handled;
	}


	@Override
	public final boolean onSingleTapConfirmed(final MotionEvent e) {

		// The superclass is consulted only when performClick reports the tap as unhandled.
		boolean handled = this.touchView.performClick();

		if (!handled) {
			handled = super.onSingleTapConfirmed(e);
		}

		return handled;
	}
}
