package com.fenlenia.maison.pro;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * The photo of one viewer page.
 */
public class PhotoPagerImageView extends ImageViewTouch {

	public PhotoPagerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Back to the fitted size, forgetting the user's zoom and pan.
	 */
	public final void reset() {
		userMatrix.reset();
		scaleFactor = 1.0F;
		scaled = false;
		setImageMatrix(getDisplayMatrix());
	}

	public final void setImageBitmapReset(Bitmap bitmap) {
		reset();
		displayBitmap(bitmap, 0, true);
	}
}
