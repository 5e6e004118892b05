/*
 * Binds gallery 44134's asset folder and photo list to the shared viewer screen, and supplies its
 * pager adapter, page lookup, caption flag and wallpaper receiver.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * Viewer screen of gallery 44134.
 */
public final class Gallery44134_Content extends GalleryContentScreen {
	boolean visible = true;
	ImageLoader imageLoader = null;
	boolean settingWallpaper = false;
	/**
	 * Set only in createAdapter, which GalleryContentScreen.onCreate calls before any page lookup,
	 * so getLiveFragment depends on that order.
	 */
	private ContentPagerAdapter pagerAdapter;

	public Gallery44134_Content() {
		super("Gallery44134/gallery_383105_385992_44134/", R.array.Gallery44134_photo_files);
	}

	@Override
	PagerAdapter createAdapter(ImageLoader loader) {
		imageLoader = loader;
		pagerAdapter = new ContentPagerAdapter(this, getSupportFragmentManager());
		return pagerAdapter;
	}

	@Override
	Fragment getLiveFragment(int position) {
		return pagerAdapter.getCachedFragment(position);
	}

	@Override
	boolean toggleCaptionFlag() {
		// Starting from true, the first tap returns false and the next returns true again.
		visible = !visible;
		return visible;
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {
		return new ContentWallpaperReceiver(this);
	}

	@Override
	void setWallpaperPending() {
		settingWallpaper = true;
	}

	void onWallpaperSet() {
		settingWallpaper = false;
	}
}
