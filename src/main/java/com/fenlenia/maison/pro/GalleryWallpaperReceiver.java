/*
 * Receives broadcasts, and only while the gallery's settingWallpaper flag is set shows a
 * wallpaper-set toast and calls its onWallpaperSet. The intent itself is never read.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class GalleryWallpaperReceiver extends BroadcastReceiver {


	final Gallery44134 gallery;


	GalleryWallpaperReceiver(final Gallery44134 gallery) {

		super();

		this.gallery = gallery;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {

		if (this.gallery.settingWallpaper) {

			Toast.makeText(
					context,
					R.string.wallpaper_set_successfully,
					Toast.LENGTH_LONG
			)
					.show();


			this.gallery.onWallpaperSet();
		}
	}

}
