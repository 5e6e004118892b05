package com.fenlenia.maison.pro;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;

final class ActionBarHelper {
	/**
	 * The activity's action bar, or null when the activity has none.
	 */
	static ActionBar getActionBar(Activity activity) {
		return activity instanceof SherlockFragmentActivity ? ((SherlockFragmentActivity) activity).getSupportActionBar() : null;
	}
}
