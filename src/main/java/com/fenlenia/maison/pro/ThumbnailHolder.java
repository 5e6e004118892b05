package com.fenlenia.maison.pro;

import android.widget.ImageView;

/*
 *  Helper class holding the thumbnail view of a photo grid entry
 */
final class ThumbnailHolder {
	
	/**
	 * Looked up with findViewById once per inflated view, then reused through convertView.
	 */
	ImageView thumbnail = null;
	
}
