/*
 * Binds gallery 44129's asset folder and photo list to the shared three-column index screen, and
 * supplies its adapter, tap listener and wallpaper receiver.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 44129.
 */
public final class Gallery44129 extends GalleryIndexScreen {
	/**
	 * Raised only after GalleryScreen.setWallpaper has handed a photo to the WallpaperManager
	 * without error; lowered by onWallpaperSet.
	 */
	boolean wallpaperPending = false;

	public Gallery44129() {
		super("Gallery44129/gallery_383105_385992_44129/", R.array.Gallery44129_photo_files);
	}

	@Override
	ListAdapter createAdapter() {
		return new Gallery44129GridAdapter(this, this);
	}

	@Override
	AdapterView.OnItemClickListener createItemClickListener() {
		return new Gallery44129ItemClickListener(this);
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {
		return new Gallery44129Receiver(this, (byte) 0);
	}

	@Override
	void setWallpaperPending() {
		wallpaperPending = true;
	}

	void onWallpaperSet() {
		wallpaperPending = false;
	}
}
