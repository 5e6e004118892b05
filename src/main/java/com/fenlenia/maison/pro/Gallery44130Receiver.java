/*
 * Receives broadcasts for the Gallery44130 index screen. Only while that screen's wallpaperPending
 * flag is set does it show the wallpaper-set toast and then call the screen's onWallpaperSet.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery44130Receiver extends BroadcastReceiver {
	
	final Gallery44130 gallery;

	private Gallery44130Receiver(final Gallery44130 gallery) {
		this.gallery = gallery;
	}

	// Entry point used by the owning activity; the second argument is ignored.
	Gallery44130Receiver(final Gallery44130 gallery, final byte unused) {
		this(gallery);
	}
	
	@Override
	public final void onReceive(final Context context, final Intent intent) {
		// The intent's action and extras are never read; the pending flag alone decides.
		if (gallery.wallpaperPending) {
				Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
				gallery.onWallpaperSet();	
		}

	}

}
