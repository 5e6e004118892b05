/*
 * Worker body that drains IconLoader's queue from the front. Each request is answered from the
 * store when possible; otherwise it loads the drawable at index iconId of the icon TypedArray and
 * caches it. Results are posted to mainHandler, so callbacks run on that handler's thread.
 */
package com.fenlenia.maison.pro;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoadTask implements Runnable {
	final IconLoader owner;

	private IconLoadTask(IconLoader owner) {
		this.owner = owner;
	}

	IconLoadTask(IconLoader owner, byte unused) {
		this(owner);
	}

	@Override
	public final void run() {
		synchronized (this) {
			while (owner.queue.size() > 0) {
				IconRequest iconRequest = owner.queue.remove(0);
				if (iconRequest != null) {
					// contains and get are separate lookups, so the entry may be gone by the time
					// of the get. A null result falls through to loading from the array.
					if (owner.cache.contains(iconRequest.iconId)) {
						Drawable drawable = owner.cache.get(iconRequest.iconId);
						if (drawable != null) {
							owner.mainHandler.post(new CachedIconDeliverTask(this, iconRequest));
        					continue;
						}
					}

					Context context = null;
					if (owner.contextRef != null) {
						context = owner.contextRef.get();
					}
					TypedArray drawableList = null;
					if (owner.iconsRef != null) {
						drawableList = owner.iconsRef.get();
					}
					// The array is held only weakly. If it was collected while the context is
					// still alive, it is obtained again before use.
					if (drawableList == null && context != null) {
						owner.reloadIcons(context.getResources());
						if (owner.iconsRef != null) {
							drawableList = owner.iconsRef.get();
						}
					}
					
					if (context != null && drawableList != null && iconRequest != null) {
						// An id is loaded only when 0 <= id < 0xffffff and id is below the array
						// length. With 12 icons, id 12 or -1 is dropped without any callback.
						if (iconRequest.iconId >= 0 && iconRequest.iconId < 0xffffff) {
        					if (iconRequest.iconId < drawableList.length()) {
            					try {
									Drawable iconDrawable = drawableList.getDrawable(iconRequest.iconId);
									if (iconDrawable != null) {
			        					owner.cache.put(iconRequest.iconId, iconDrawable);
			        					owner.mainHandler.post(new IconDeliverTask(this, iconRequest, iconDrawable));
									}
								} catch (Resources.NotFoundException e) {
								}
        					}
						}
					}
				}
			}
		}
	}

}
