/*
 * Broadcast receiver bound to the gallery activity that reacts to any intent it receives.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperReceiver extends BroadcastReceiver { 
	final Gallery44126 gallery;

	private WallpaperReceiver(Gallery44126 wallpaperGallery) {
		super();
		
		gallery = wallpaperGallery;
	}
	
	WallpaperReceiver( Gallery44126 gallery, byte unused) {
		this(gallery);
	}
	
	/*
	 * Launch the wallpaper success toast message to the user
	 */
	@Override
	public final void onReceive( Context context, Intent intent ) {
		// The toast and onWallpaperSet run only while the gallery's wallpaperRequested flag is
		// set; other broadcasts are ignored.
		if (gallery.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG ).show();	
			gallery.onWallpaperSet();
		}
	}
}
