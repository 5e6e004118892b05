package com.fenlenia.maison.pro;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * ImageCache implementation based on java SoftReference
 */
public final class SoftImageCache implements ImageCache {
	
	/**
	 * Maps each key to a SoftReference, so the collector may clear a Bitmap while its key stays.
	 */
	private final HashMap<String, SoftReference<Bitmap>> cache = new HashMap<String, SoftReference<Bitmap>>( );
	
	@Override
	public final Bitmap getBitmap(String key) {
		SoftReference<Bitmap> ref = cache.get(key);
		return ref.get();
	}

	@Override
	public final void put(String key, Bitmap bmp) {
		cache.put(key, new SoftReference<Bitmap>( bmp ));
	}
	
	@Override
	public final boolean contains(String key) {		
		// This stays true after the Bitmap was collected, so callers must still null-check getBitmap.
		return this.cache.containsKey(key);		
	}
}
