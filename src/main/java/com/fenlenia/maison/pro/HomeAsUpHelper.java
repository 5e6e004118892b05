/*
 * Decides once whether to show home-as-up, then caches the answer so later calls return it and
 * ignore their arguments.
 */
package com.fenlenia.maison.pro;

import android.app.Activity;

public final class HomeAsUpHelper
{
	private boolean homeAsUp;
	private boolean resolved;

	public final boolean shouldUseHomeAsUp(Activity activity, String homeAsUpSetting)
	{
		if (!resolved)
		{

			// True unless the setting is exactly "none" and no action bar is found; a null setting
			// also counts as not "none".
			homeAsUp = (!"none".equals(homeAsUpSetting)) || (ActionBarHelper.getActionBar(activity) != null);

			resolved = true;
		}

		return homeAsUp;
	}
}
