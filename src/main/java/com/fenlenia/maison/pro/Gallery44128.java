/*
 * Binds gallery 44128's asset folder and photo list to the shared three-column index screen, and
 * supplies its adapter, tap listener and wallpaper receiver.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 44128.
 */
public final class Gallery44128 extends GalleryIndexScreen {
	/**
	 * Raised only after GalleryScreen.setWallpaper has handed a photo to the WallpaperManager
	 * without error; lowered by onWallpaperSet.
	 */
	boolean wallpaperPending = false;

	public Gallery44128() {
		super("Gallery44128/gallery_383105_385992_44128/", R.array.Gallery44128_photo_files);
	}

	@Override
	ListAdapter createAdapter() {
		return new Gallery44128GridAdapter(this, this);
	}

	@Override
	AdapterView.OnItemClickListener createItemClickListener() {
		return new Gallery44128ItemClickListener(this);
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {
		return new Gallery44128Receiver(this, (byte) 0);
	}

	@Override
	void setWallpaperPending() {
		wallpaperPending = true;
	}

	void onWallpaperSet() {
		wallpaperPending = false;
	}
}
