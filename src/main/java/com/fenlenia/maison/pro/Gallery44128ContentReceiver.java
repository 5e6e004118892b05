/*
 * Receives broadcasts for one Gallery44128_Content screen. Only while that screen's
 * wallpaperPending flag is set does it show the wallpaper-set toast and then call onWallpaperSet
 * on the same screen.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery44128ContentReceiver extends BroadcastReceiver {
	
	final Gallery44128_Content content;
	
	private Gallery44128ContentReceiver(final Gallery44128_Content content){
		this.content = content;
	}

	// Entry point used by the owning activity; the second argument is ignored.
	Gallery44128ContentReceiver(final Gallery44128_Content content, final byte unused){
		this(content);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// The intent's action and extras are never read, so the pending flag alone decides whether
		// anything happens.
		if (content.wallpaperPending){
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			content.onWallpaperSet();
		}
	}

}
