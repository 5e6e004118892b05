/*
 * Binds gallery 44126's asset folder and photo list to the shared viewer screen, and supplies its
 * pager adapter, page lookup, caption flag and wallpaper receiver.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * Viewer screen of gallery 44126.
 */
public final class Gallery44126_Content extends GalleryContentScreen {
	boolean overlayVisible = true;
	ImageLoader imageLoader = null;
	boolean wallpaperPending = false;
	/**
	 * Set only in createAdapter, which GalleryContentScreen.onCreate calls before any page lookup,
	 * so getLiveFragment depends on that order.
	 */
	private PhotoPagerAdapter pagerAdapter;

	public Gallery44126_Content() {
		super("Gallery44126/gallery_383105_385992_44126/", R.array.Gallery44126_photo_files);
	}

	@Override
	PagerAdapter createAdapter(ImageLoader loader) {
		imageLoader = loader;
		pagerAdapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
		return pagerAdapter;
	}

	@Override
	Fragment getLiveFragment(int position) {
		return pagerAdapter.getCachedFragment(position);
	}

	@Override
	boolean toggleCaptionFlag() {
		// Starting from true, the first tap returns false and the next returns true again.
		overlayVisible = !overlayVisible;
		return overlayVisible;
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {
		return new Gallery44126ContentReceiver(this, (byte) 0);
	}

	@Override
	void setWallpaperPending() {
		wallpaperPending = true;
	}

	void onWallpaperSet() {
		wallpaperPending = false;
	}
}
