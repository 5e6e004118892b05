package com.fenlenia.maison.pro;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * A small helper class holding the views of a Dashboard row.
 */
final class RowHolder {
	
	/**
	 * Displays the title text of a Dashboard row.
	 */
	TextView title = null;

	/**
	 * Displays the optional subtitle text of a Dashboard row.
	 */
	TextView subtitle = null;
	
	/**
	 * Displays the optional icon for the Dashboard row.
	 */
	ImageView thumbnail = null;
	
	/**
	 * Not read or written anywhere in getView.
	 */
	int position = 0;
	
}
