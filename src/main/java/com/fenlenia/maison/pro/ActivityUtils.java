package com.fenlenia.maison.pro;

import android.app.Activity;
import android.provider.Settings;

final class ActivityUtils {
	/**
	 * False when the user has turned window animations off in the system settings.
	 */
	static boolean allowsAnimation(Activity activity) {
		return Settings.Global.getFloat(activity.getContentResolver(), Settings.Global.WINDOW_ANIMATION_SCALE, 1.0F) != 0.0F;
	}
}
