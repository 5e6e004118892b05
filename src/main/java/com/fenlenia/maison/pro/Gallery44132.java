/*
 * Binds gallery 44132's asset folder and photo list to the shared three-column index screen, and
 * supplies its adapter, tap listener and wallpaper receiver.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 44132.
 */
public final class Gallery44132 extends GalleryIndexScreen {
	/**
	 * Raised only after GalleryScreen.setWallpaper has handed a photo to the WallpaperManager
	 * without error; lowered by setWallpaperCancel.
	 */
	boolean wallpaperPending = false;

	public Gallery44132() {
		super("Gallery44132/gallery_383105_385992_44132/", R.array.Gallery44132_photo_files);
	}

	@Override
	ListAdapter createAdapter() {
		return new Gallery44132IndexAdapter(this, this);
	}

	@Override
	AdapterView.OnItemClickListener createItemClickListener() {
		return new Gallery44132ItemClickListener(this);
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {
		return new Gallery44132WallpaperReceiver(this);
	}

	@Override
	void setWallpaperPending() {
		wallpaperPending = true;
	}

	void setWallpaperCancel() {
		wallpaperPending = false;
	}
}
