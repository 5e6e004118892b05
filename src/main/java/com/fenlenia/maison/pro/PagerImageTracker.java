/*
 * Holds one ImageView weakly and lets callers mark it active or inactive in the given
 * PhotoViewPager. Each call reads the reference again, so once the view is collected or the pager
 * is null, activate and deactivate do nothing.
 */
package com.fenlenia.maison.pro;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class PagerImageTracker {
	PhotoViewPager viewPager = null;
	private WeakReference<ImageView> imageViewRef = null;

	public PagerImageTracker(PhotoViewPager photoViewPager) {
		this.viewPager = photoViewPager;
		// Starts with a reference to null, so nothing is toggled until setImageView supplies a
		// view.
		setImageView(null);
	}

	private ImageView getImageView() {
		return this.imageViewRef != null ? this.imageViewRef.get() : null;
	}

	public final void activate() {
		ImageView imageView = getImageView();
		if (imageView != null && this.viewPager != null) {
			this.viewPager.setImageViewActive(imageView, true);
		}
	}

	public final void setImageView(ImageView imageView) {
		this.imageViewRef = new WeakReference<ImageView>(imageView);
	}

	public final void deactivate() {
		ImageView imageView = getImageView();
		if (imageView != null && this.viewPager != null) {
			this.viewPager.setImageViewActive(imageView, false);
		}
	}
}
