/*
 * Receives a drawable once an asynchronous icon load finishes.
 */
package com.fenlenia.maison.pro;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	void onDrawableLoaded(Drawable drawable);
}
