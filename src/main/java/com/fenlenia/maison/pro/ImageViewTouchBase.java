package com.fenlenia.maison.pro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * An ImageView drawn through a matrix. The base matrix fits the rotated bitmap into the view; the
 * user's zoom and pan are kept in a second matrix applied after it, so a scale of 1 is the fitted
 * size.
 */
public class ImageViewTouchBase extends ImageView {
	static final float MAX_ZOOM = 4.0F;

	/**
	 * Runs the zoom and fling animations on the UI thread.
	 */
	final Handler handler = new Handler();
	final Matrix baseMatrix = new Matrix();
	final Matrix userMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	private final float[] matrixValues = new float[9];
	private RotatedBitmap bitmapInfo = new RotatedBitmap(null, 0);
	/**
	 * A bitmap that arrived before the view had a size; the first layout shows it.
	 */
	private Runnable pendingBitmap = null;

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	/**
	 * Shows the bitmap fitted to the view at scale 1, fading it in when animate is set.
	 */
	void displayBitmap(Bitmap bitmap, int rotation, boolean animate) {
		if (getWidth() <= 0 || getHeight() <= 0) {
			pendingBitmap = new BitmapSetter(this, new RotatedBitmap(bitmap, rotation), animate);
			return;
		}
		pendingBitmap = null;
		bitmapInfo = new RotatedBitmap(bitmap, rotation);
		setImageBitmap(bitmap);
		fitBitmap();
		userMatrix.reset();
		setImageMatrix(getDisplayMatrix());
		if (animate && bitmap != null) {
			startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (pendingBitmap != null) {
			pendingBitmap.run();
		} else if (changed && bitmapInfo.bitmap != null) {
			fitBitmap();
			setImageMatrix(getDisplayMatrix());
		}
	}

	private void fitBitmap() {
		RotatedBitmap info = bitmapInfo;
		baseMatrix.reset();
		if (info.bitmap == null) {
			return;
		}
		float scale = Math.min(getWidth() / (float) info.rotatedWidth, getHeight() / (float) info.rotatedHeight);
		baseMatrix.postTranslate(-info.bitmapWidth / 2.0F, -info.bitmapHeight / 2.0F);
		baseMatrix.postRotate(info.getRotation());
		baseMatrix.postScale(scale, scale);
		baseMatrix.postTranslate(getWidth() / 2.0F, getHeight() / 2.0F);
	}

	final Matrix getDisplayMatrix() {
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(userMatrix);
		return displayMatrix;
	}

	/**
	 * The user's zoom: 1 is the fitted size.
	 */
	public float getScale() {
		userMatrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	public float getMaxZoom() {
		return MAX_ZOOM;
	}

	/**
	 * Zooms about the given point, at most to the maximum zoom, and keeps the image in bounds.
	 */
	void zoomTo(float scale, float centerX, float centerY) {
		float delta = Math.min(scale, getMaxZoom()) / getScale();
		userMatrix.postScale(delta, delta, centerX, centerY);
		setImageMatrix(getDisplayMatrix());
		RectF center = getCenter();
		translateBy(center.left, center.top);
	}

	void zoomToAnimated(float scale, float centerX, float centerY, float durationMs) {
		float startScale = getScale();
		handler.post(new ZoomAnimation(this, durationMs, System.currentTimeMillis(), startScale,
				(scale - startScale) / durationMs, centerX, centerY));
	}

	/**
	 * Moves the image as it is, even past its bounds.
	 */
	void translateBy(float dx, float dy) {
		userMatrix.postTranslate(dx, dy);
		setImageMatrix(getDisplayMatrix());
	}

	/**
	 * Moves the image, then pulls it back so that it never leaves a gap at an edge it could cover.
	 */
	void panBy(float dx, float dy) {
		translateBy(dx, dy);
		RectF center = getCenter();
		translateBy(center.left, center.top);
	}

	/**
	 * Eases the image along the distance over 500 ms, then back within its bounds.
	 */
	void flingBy(float dx, float dy) {
		handler.post(new CenterAnimation(this, System.currentTimeMillis(), dx, dy));
	}

	/**
	 * The move that brings the image back in bounds, in left (x) and top (y): a side smaller than
	 * the view is centred, a larger one is pulled to the view's edges.
	 */
	RectF getCenter() {
		RectF bounds = new RectF();
		if (bitmapInfo.bitmap != null) {
			bounds.set(0.0F, 0.0F, bitmapInfo.bitmapWidth, bitmapInfo.bitmapHeight);
			getDisplayMatrix().mapRect(bounds);
		}
		return new RectF(offsetIntoView(bounds.left, bounds.right, getWidth()),
				offsetIntoView(bounds.top, bounds.bottom, getHeight()), 0.0F, 0.0F);
	}

	private static float offsetIntoView(float start, float end, int size) {
		if (end - start <= size) {
			return (size - (end - start)) / 2.0F - start;
		}
		if (start > 0.0F) {
			return -start;
		}
		if (end < size) {
			return size - end;
		}
		return 0.0F;
	}
}
