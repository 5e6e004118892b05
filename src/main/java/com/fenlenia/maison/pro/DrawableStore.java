/*
 * Integer-keyed drawable cache; IconLoadTask uses the icon array index as the key.
 */
package com.fenlenia.maison.pro;

import android.graphics.drawable.Drawable;

public interface DrawableStore {
	Drawable get(int id);
	void put(int id, Drawable image);
	boolean contains(int id);
}
