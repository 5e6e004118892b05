/*
 * Receives broadcasts, and only while the content owner's settingWallpaper flag is set shows a
 * wallpaper-set toast and calls its onWallpaperSet. The intent itself is never read.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class ContentWallpaperReceiver extends BroadcastReceiver {


	final Gallery44134_Content content;


	ContentWallpaperReceiver(final Gallery44134_Content content) {

		super();

		this.content = content;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {

		if (this.content.settingWallpaper) {

			Toast.makeText(
					context,
					R.string.wallpaper_set_successfully,
					Toast.LENGTH_LONG
			)
					.show();


			this.content.onWallpaperSet();
		}
	}

}
