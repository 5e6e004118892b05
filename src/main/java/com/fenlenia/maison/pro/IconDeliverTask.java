/*
 * Carries a freshly loaded drawable from the loader thread to mainHandler and hands it to the
 * request's callback. A request without a callback is dropped.
 */
package com.fenlenia.maison.pro;

import android.graphics.drawable.Drawable;

final class IconDeliverTask implements Runnable {
	final IconLoadTask owner;
	final IconRequest request;
	final Drawable drawable;

	IconDeliverTask(IconLoadTask owner, IconRequest request, Drawable drawable) {
		this.owner = owner;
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
