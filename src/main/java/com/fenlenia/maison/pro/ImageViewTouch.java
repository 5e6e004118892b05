package com.fenlenia.maison.pro;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * A touch image view: taps, double taps, drags, flings and long presses go to ImageGestureListener,
 * pinches go through the framework's ScaleGestureDetector to ImageScaleListener.
 */
public class ImageViewTouch extends ImageViewTouchBase {
	/**
	 * The scale that the next pinch step multiplies.
	 */
	float scaleFactor = 1.0F;
	/**
	 * Set by a pinch, cleared when the next touch begins; a long press counts only while unset.
	 */
	boolean scaled = false;
	/**
	 * 1 after a pinch step.
	 */
	int scaleMode = 0;
	final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		final OnScaleListener scaleListener = new ImageScaleListener(this);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				return scaleListener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
			}
		});
		gestureDetector = new GestureDetector(context, new ImageGestureListener(this), null, true);
	}

	/**
	 * A double tap steps the zoom up by 1, and back to the fitted size once that would pass the
	 * maximum.
	 */
	float computeDoubleTapScale(float scale, float maxZoom) {
		return scale + 1.0F <= maxZoom ? scale + 1.0F : 1.0F;
	}

	/**
	 * The long press has opened the context menu: the touch that made it ends here, so lifting the
	 * finger neither taps nor drags.
	 */
	void afterLongClick() {
		long now = SystemClock.uptimeMillis();
		MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
		gestureDetector.onTouchEvent(cancel);
		cancel.recycle();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			scaled = false;
		}
		scaleDetector.onTouchEvent(event);
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		return true;
	}
}
