/*
 * Callback that sets a loaded drawable on an ImageView held through a soft reference. It acts only
 * when the view still exists and its String tag equals the key, ignoring case, then clears the tag
 * so the match applies once.
 */
package com.fenlenia.maison.pro;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class SoftImageTarget implements ImageCallback {

	private final SoftReference<ImageView> imageRef;
	private final String key;

	public SoftImageTarget(final ImageView image, final String key) {
		super();

		this.imageRef = new SoftReference<ImageView>(image);
		this.key = key;
	}

	@Override
	public final void onDrawableLoaded(final BitmapDrawable drawable) {

		final ImageView ref = imageRef.get();

		if ((ref != null)) {

			final Object obj = ref.getTag();
			if ((obj != null) && (obj instanceof String)) {

				final String tag = (String) obj;

				if (tag.equalsIgnoreCase(this.key)) {
					ref.setImageDrawable(drawable);
					ref.setTag(null);
				}
			}
		}
	}
}
