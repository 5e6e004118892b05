/*
 * Handles a broadcast by showing a wallpaper-set confirmation and calling setWallpaperCancel on
 * the owning content screen, but only while that screen's wallpaperPending flag is set.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery44132ContentWallpaperReceiver extends BroadcastReceiver
{
	final Gallery44132_Content content;

	Gallery44132ContentWallpaperReceiver(Gallery44132_Content content)
	{
		super();

		this.content = content;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent)
	{
		// A broadcast that arrives with no pending request does nothing.
		if (this.content.wallpaperPending)
		{
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			this.content.setWallpaperCancel();
		}
	}
}
