/*
 * Pairs a bitmap with a rotation in degrees and caches the size of the bitmap's bounds after that
 * rotation; setBitmap recomputes the size for each non-null bitmap.
 */
package com.fenlenia.maison.pro;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatedBitmap {
	Bitmap bitmap = null;
	int rotation = 0;
	int rotatedWidth = 0;
	int rotatedHeight = 0;
	int bitmapWidth = 0;
	int bitmapHeight = 0;

	public RotatedBitmap(Bitmap bitmap, int rotation) {
		// Only the remainder is kept: 450 becomes 90, while -90 stays -90 because Java's % keeps
		// the sign.
		this.rotation = rotation % 360;
		setBitmap(bitmap);
	}

	public final int getRotation() {
		return this.rotation % 360;
	}

	/**
	 * Maps the bitmap rectangle through the rotation and takes its bounding box. Translations move
	 * the box but do not change its size, so a 200x100 bitmap at 90 degrees gives 100x200.
	 */
	final void updateRotatedSize() {
		Matrix matrix = new Matrix();
		matrix.preTranslate(-(this.bitmapWidth / 2), -(this.bitmapHeight / 2));
		matrix.postRotate(this.rotation);
		matrix.postTranslate(this.bitmapWidth / 2, this.bitmapWidth / 2);
		RectF rectF = new RectF(0.0f, 0.0f, this.bitmapWidth, this.bitmapHeight);
		matrix.mapRect(rectF);
		this.rotatedWidth = (int) rectF.width();
		this.rotatedHeight = (int) rectF.height();
	}

	public final void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		// A null bitmap leaves the previous sizes in place.
		if (this.bitmap != null) {
			this.bitmapWidth = bitmap.getWidth();
			this.bitmapHeight = bitmap.getHeight();
			updateRotatedSize();
		}
	}
}
