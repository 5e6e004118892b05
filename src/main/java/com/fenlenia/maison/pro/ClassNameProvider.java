/*
 * Supplies an array of class names for a given Context.
 */
package com.fenlenia.maison.pro;

import android.content.Context;

	public interface ClassNameProvider {
		String[] getClassNamesArray(Context context);
	}
