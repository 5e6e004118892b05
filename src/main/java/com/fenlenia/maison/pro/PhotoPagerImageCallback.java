/*
 * Passes a loaded bitmap to a PhotoPagerImageView only if the view is still reachable through its
 * soft reference and its tag still equals the expected tag, ignoring case. A changed tag means the
 * view now waits for another image, so the stale result is dropped.
 */
package com.fenlenia.maison.pro;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.SoftReference;

public final class PhotoPagerImageCallback implements ImageCallback {
	private final SoftReference<PhotoPagerImageView> viewRef;
	private final String expectedTag;

	public PhotoPagerImageCallback(PhotoPagerImageView photoPagerImageView, String expectedTag) {
		this.viewRef = new SoftReference<PhotoPagerImageView>(photoPagerImageView);
		this.expectedTag = expectedTag;
	}

	@Override
	public final void onDrawableLoaded(BitmapDrawable bitmapDrawable) {
		PhotoPagerImageView photoPagerImageView = this.viewRef.get();
		if (photoPagerImageView != null) {
			Object tag = photoPagerImageView.getTag();
			if (tag != null && (tag instanceof String)) {
				if (((String) tag).equalsIgnoreCase(this.expectedTag)) {
					photoPagerImageView.setImageBitmapReset(bitmapDrawable.getBitmap());
					// Clearing the tag makes any later delivery for the same tag fail the check.
					photoPagerImageView.setTag(null);
				}
			}
		}
	}
}
