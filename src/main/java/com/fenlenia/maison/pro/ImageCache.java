package com.fenlenia.maison.pro;

import android.graphics.Bitmap;

/**
 * Information cache interface. Classes which implement this interface provide storage of Bitmaps, associated with
 * a key. Bitmaps can be retrieved by key and test for key presence.
 */
public interface ImageCache {

	/**
	 * Append a Bitmap to the cache. The Bitmap will be associated with the key.
	 * 
	 * @param key The key associated with the Bitmap.
	 * @param icon The Bitmap to store in the cache.
	 */
	public void put(String key, Bitmap icon);
	
	/**
	 * Returns the Bitmap associated with the key. Will return null if the object has been
	 * garbage collected for memory.
	 * 
	 * @param key The unique key associated with the Bitmap to retrieve.
	 * @return The Bitmap associated with the key, or null if it has been collected.
	 */
	public Bitmap getBitmap(String key);
	
	/**
	 * Checks if an object is present in the cache.
	 * 
	 * @param key The unique key associated with the object.
	 * @return True if the cache contains the key, false otherwise.
	 */
	public boolean contains(String key);

}
