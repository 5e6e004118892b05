/*
 * Callback that puts a delivered drawable into an ImageView, held by a soft reference. The
 * drawable is applied only if the view's Integer tag still equals the expected id.
 */
package com.fenlenia.maison.pro;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class SoftDrawableTarget implements DrawableCallback {
	private final SoftReference<ImageView> viewRef;
	private final int tagId;

	public SoftDrawableTarget(ImageView view, int tagId) {
		viewRef = new SoftReference<ImageView>(view);
		this.tagId = tagId;
	}

	@Override
	public final void onDrawableLoaded(Drawable drawable) {
		ImageView v = viewRef.get();
		if (v == null) {
			return;
		}
		Object tagObject = v.getTag();
		if (tagObject != null && tagObject instanceof Integer) {
			Integer tagInt = (Integer) tagObject;
			// Clearing the tag makes a second delivery for the same id be ignored. A view retagged
			// from 5 to 8 also ignores the late result for 5.
			if (tagInt.intValue() == tagId) {
				v.setTag(null);
				v.setImageDrawable(drawable);
			}
		}
	}
}
