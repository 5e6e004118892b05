/*
 * Binds gallery 44134's asset folder and photo list to the shared three-column index screen, and
 * supplies its adapter, tap listener and wallpaper receiver.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 44134.
 */
public final class Gallery44134 extends GalleryIndexScreen {
	/**
	 * Raised only after GalleryScreen.setWallpaper has handed a photo to the WallpaperManager
	 * without error; lowered by onWallpaperSet.
	 */
	boolean settingWallpaper = false;

	public Gallery44134() {
		super("Gallery44134/gallery_383105_385992_44134/", R.array.Gallery44134_photo_files);
	}

	@Override
	ListAdapter createAdapter() {
		return new PhotoIndexAdapter(this, this);
	}

	@Override
	AdapterView.OnItemClickListener createItemClickListener() {
		return new Gallery44134ItemClickListener(this);
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {
		return new GalleryWallpaperReceiver(this);
	}

	@Override
	void setWallpaperPending() {
		settingWallpaper = true;
	}

	void onWallpaperSet() {
		settingWallpaper = false;
	}
}
