/*
 * Main-thread delivery of an icon already in the store. run reads the drawable from the store
 * again, so if it was evicted meanwhile the callback is not called.
 */
package com.fenlenia.maison.pro;

import android.graphics.drawable.Drawable;

final class CachedIconDeliverTask implements Runnable {
	final IconLoadTask owner;
	final IconRequest request;

	CachedIconDeliverTask(IconLoadTask owner, IconRequest request) {
		this.owner = owner;
		this.request = request;
	}

	@Override
	public final void run() {
		if (request.callback != null) {
			Drawable d = owner.owner.cache.get(request.iconId);
			if (d != null) {
				request.callback.onDrawableLoaded(d);
			}
		}
	}

}
