/*
 * Delivers a bitmap that is already cached to a request's callback, as a BitmapDrawable, when run
 * on the main thread.
 */
package com.fenlenia.maison.pro;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class CachedDeliveryRunnable implements Runnable {
	final LoaderRunnable loadRunnable;
	final LoadRequest request;
	
	CachedDeliveryRunnable( LoaderRunnable loadRunnable, LoadRequest req ) {
		this.loadRunnable = loadRunnable;
		request = req;
	}
	
	@Override
	public final void run() {
		if (request.callback != null) {
			// The bitmap is looked up again at run time and may have been collected since the
			// loader checked it, so nothing is delivered then.
			Bitmap bitmap = loadRunnable.loader.cache.getBitmap(request.path);
			if (bitmap != null) {
				request.callback.onDrawableLoaded(new BitmapDrawable(bitmap));
			}
		}
	}
}
