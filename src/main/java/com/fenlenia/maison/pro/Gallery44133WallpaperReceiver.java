/*
 * Handles a broadcast by showing a wallpaper-set toast and calling setWallpaperCancel on the
 * gallery, only while its wallpaperPending flag is set.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery44133WallpaperReceiver extends BroadcastReceiver
{
	final Gallery44133 gallery;

	Gallery44133WallpaperReceiver(Gallery44133 gallery)
	{
		super();

		this.gallery = gallery;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent)
	{
		// Broadcasts with no pending request are ignored.
		if (this.gallery.wallpaperPending)
		{
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			this.gallery.setWallpaperCancel();
		}
	}
}
