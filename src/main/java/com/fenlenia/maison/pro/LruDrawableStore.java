/*
 * Keeps drawables as bitmaps in a Picasso LruCache, keyed by the decimal string of the id, so 42
 * becomes "42". put renders drawables that are not bitmaps into a new bitmap. get wraps the cached
 * bitmap in a new BitmapDrawable using the context's Resources.
 */
package com.fenlenia.maison.pro;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableStore implements DrawableStore {
	private final LruCache lruCache;
	private WeakReference<Context> contextRef = null;

	public LruDrawableStore(Context context) {
		lruCache = new LruCache(context);
		contextRef = new WeakReference<Context>(context);
	}

	@Override
	public final Drawable get(int id) {
		Bitmap bitmap = lruCache.get(Integer.toString(id));
		Context context = null;
		Resources resources = null;
		if (contextRef != null) {
			context = contextRef.get();
			if (context != null) {
				resources = context.getResources();
			}
		}
		// Returns null on a cache miss, and also when the context has been collected, even if the
		// bitmap is cached.
		if (bitmap != null && resources != null) {
			return new BitmapDrawable(resources, bitmap);
		}

		return null;
	}

	@Override
	public final void put(int id, Drawable drawable) {
		Bitmap bitmap = null;

		if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) drawable).getBitmap();
		} else {
			// Render the drawable into a bitmap of at least 1x1
			int width = drawable.getIntrinsicWidth();
			// A drawable without an intrinsic size reports -1, as a ColorDrawable does, and is
			// drawn into a 1x1 bitmap.
			if (width <= 0) {
				width = 1;
			}
			int height = drawable.getIntrinsicHeight();
			if (height <= 0) {
				height = 1;
			}
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// Bounds must match the canvas, otherwise draw uses the drawable's current bounds,
			// which may be empty.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}

		if (bitmap != null) {
			lruCache.set(Integer.toString(id), bitmap);
		}
	}

	@Override
	public final boolean contains(int id) {
		return lruCache.get(Integer.toString(id)) != null;
	}

}
