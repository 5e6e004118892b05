/*
 * Binds gallery 44127's asset folder and photo list to the shared three-column index screen, and
 * supplies its adapter, tap listener and wallpaper receiver.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 44127.
 */
public final class Gallery44127 extends GalleryIndexScreen {
	/**
	 * Raised only after GalleryScreen.setWallpaper has handed a photo to the WallpaperManager
	 * without error; lowered by onWallpaperSet.
	 */
	boolean wallpaperPending = false;

	public Gallery44127() {
		super("Gallery44127/gallery_383105_385992_44127/", R.array.Gallery44127_photo_files);
	}

	@Override
	ListAdapter createAdapter() {
		return new Gallery44127GridAdapter(this, this);
	}

	@Override
	AdapterView.OnItemClickListener createItemClickListener() {
		return new Gallery44127ItemClickListener(this);
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {
		return new Gallery44127Receiver(this, (byte) 0);
	}

	@Override
	void setWallpaperPending() {
		wallpaperPending = true;
	}

	void onWallpaperSet() {
		wallpaperPending = false;
	}
}
