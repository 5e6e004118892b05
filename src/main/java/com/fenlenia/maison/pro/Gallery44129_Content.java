/*
 * Binds gallery 44129's asset folder and photo list to the shared viewer screen, and supplies its
 * pager adapter, page lookup, caption flag and wallpaper receiver.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * Viewer screen of gallery 44129.
 */
public final class Gallery44129_Content extends GalleryContentScreen {
	boolean detailsVisible = true;
	ImageLoader imageLoader = null;
	boolean wallpaperPending = false;
	/**
	 * Set only in createAdapter, which GalleryContentScreen.onCreate calls before any page lookup,
	 * so getLiveFragment depends on that order.
	 */
	private Gallery44129PagerAdapter pagerAdapter;

	public Gallery44129_Content() {
		super("Gallery44129/gallery_383105_385992_44129/", R.array.Gallery44129_photo_files);
	}

	@Override
	PagerAdapter createAdapter(ImageLoader loader) {
		imageLoader = loader;
		pagerAdapter = new Gallery44129PagerAdapter(this, getSupportFragmentManager());
		return pagerAdapter;
	}

	@Override
	Fragment getLiveFragment(int position) {
		return pagerAdapter.getFragment(position);
	}

	@Override
	boolean toggleCaptionFlag() {
		// Starting from true, the first tap returns false and the next returns true again.
		detailsVisible = !detailsVisible;
		return detailsVisible;
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {
		return new Gallery44129ContentReceiver(this, (byte) 0);
	}

	@Override
	void setWallpaperPending() {
		wallpaperPending = true;
	}

	void onWallpaperSet() {
		wallpaperPending = false;
	}
}
