/*
 * Carries a drawable decoded on the loader thread to the main thread, where run hands it to the
 * request's callback, skipping requests that have none.
 */
package com.fenlenia.maison.pro;

import android.graphics.drawable.BitmapDrawable;

final class DrawableDeliveryRunnable implements Runnable {
	final LoaderRunnable loadRunnable;

	final LoadRequest request;

	final BitmapDrawable drawable;
	
	DrawableDeliveryRunnable( LoaderRunnable loadRunnable, LoadRequest request, BitmapDrawable drawable ) {
		this.loadRunnable = loadRunnable;
		this.request = request;
		this.drawable = drawable;		
	}
	
	@Override
	public final void run() {
		if (request.callback != null) {				
			request.callback.onDrawableLoaded(drawable);
		}
	}

}
