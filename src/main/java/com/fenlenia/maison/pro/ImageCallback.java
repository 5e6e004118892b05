/*
 * Receives the BitmapDrawable once an asynchronous image load has finished.
 */
package com.fenlenia.maison.pro;

import android.graphics.drawable.BitmapDrawable;

public interface ImageCallback {
	void onDrawableLoaded(BitmapDrawable drawable);
}
