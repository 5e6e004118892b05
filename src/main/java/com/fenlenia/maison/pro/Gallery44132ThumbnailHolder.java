/*
 * Caches a cell's thumbnail view so recycled cells skip findViewById.
 */
package com.fenlenia.maison.pro;

import android.widget.ImageView;

final class Gallery44132ThumbnailHolder
{
	ImageView thumbnail = null;
}
