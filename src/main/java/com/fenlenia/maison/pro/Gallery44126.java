/*
 * Binds gallery 44126's asset folder and photo list to the shared three-column index screen, and
 * supplies its adapter, tap listener and wallpaper receiver.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 44126.
 */
public final class Gallery44126 extends GalleryIndexScreen {
	/**
	 * Raised only after GalleryScreen.setWallpaper has handed a photo to the WallpaperManager
	 * without error; lowered by onWallpaperSet.
	 */
	boolean wallpaperRequested = false;

	public Gallery44126() {
		super("Gallery44126/gallery_383105_385992_44126/", R.array.Gallery44126_photo_files);
	}

	@Override
	ListAdapter createAdapter() {
		return new IndexGridAdapter(this, this);
	}

	@Override
	AdapterView.OnItemClickListener createItemClickListener() {
		return new GalleryItemClickListener(this);
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {
		return new WallpaperReceiver(this, (byte) 0);
	}

	@Override
	void setWallpaperPending() {
		wallpaperRequested = true;
	}

	void onWallpaperSet() {
		wallpaperRequested = false;
	}
}
