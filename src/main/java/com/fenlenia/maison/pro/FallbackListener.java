package com.fenlenia.maison.pro;

import android.app.Activity;
import android.view.View;

/**
 * Told by an overlay network when another network should take its place.
 */
public interface FallbackListener {
	void resetFallbackIndex();

	void getNextFallbackNetwork(Activity activity, View container);
}
