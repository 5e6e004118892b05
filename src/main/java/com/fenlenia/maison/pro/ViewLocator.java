package com.fenlenia.maison.pro;

import android.view.View;

final class ViewLocator {
	/**
	 * The view with this id in container's hierarchy, container included, or null.
	 */
	static View findView(View container, int id) {
		return container.findViewById(id);
	}
}
