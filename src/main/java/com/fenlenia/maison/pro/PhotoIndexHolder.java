/*
 * Per-cell cache of the thumbnail view, kept as the entry's tag.
 */
package com.fenlenia.maison.pro;

import android.widget.ImageView;

final class PhotoIndexHolder {

	ImageView thumbnail = null;

	PhotoIndexHolder() {
	}
}
