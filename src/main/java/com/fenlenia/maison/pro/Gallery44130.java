/*
 * Binds gallery 44130's asset folder and photo list to the shared three-column index screen, and
 * supplies its adapter, tap listener and wallpaper receiver.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 44130.
 */
public final class Gallery44130 extends GalleryIndexScreen {
	/**
	 * Raised only after GalleryScreen.setWallpaper has handed a photo to the WallpaperManager
	 * without error; lowered by setWallpaperCancel.
	 */
	boolean wallpaperPending = false;

	public Gallery44130() {
		super("Gallery44130/gallery_383105_385992_44130/", R.array.Gallery44130_photo_files);
	}

	@Override
	ListAdapter createAdapter() {
		return new Gallery44130GridAdapter(this, this);
	}

	@Override
	AdapterView.OnItemClickListener createItemClickListener() {
		return new Gallery44130ItemClickListener(this);
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {
		return new Gallery44130Receiver(this, (byte) 0);
	}

	@Override
	void setWallpaperPending() {
		wallpaperPending = true;
	}

	void onWallpaperSet() {
		wallpaperPending = false;
	}
}
