package com.fenlenia.maison.pro;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A ViewPager that leaves pinches to the current page's photo, and drags too while that photo is
 * zoomed in, so the photo pans instead of the page turning.
 */
public class PhotoViewPager extends ViewPager {
	private ImageViewTouchBase activeImage = null;

	public PhotoViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void setImageViewActive(ImageView imageView, boolean active) {
		if (active) {
			activeImage = (ImageViewTouchBase) imageView;
		} else if (activeImage == imageView) {
			activeImage = null;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getPointerCount() > 1 || (activeImage != null && activeImage.getScale() > 1.0F)) {
			return false;
		}
		return super.onInterceptTouchEvent(event);
	}
}
