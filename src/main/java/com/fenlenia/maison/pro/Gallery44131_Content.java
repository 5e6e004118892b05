/*
 * Binds gallery 44131's asset folder and photo list to the shared viewer screen, and supplies its
 * pager adapter, page lookup, caption flag and wallpaper receiver.
 */
package com.fenlenia.maison.pro;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * Viewer screen of gallery 44131.
 */
public final class Gallery44131_Content extends GalleryContentScreen {
	boolean visible = true;
	ImageLoader imageLoader = null;
	boolean wallpaperPending = false;
	/**
	 * Set only in createAdapter, which GalleryContentScreen.onCreate calls before any page lookup,
	 * so getLiveFragment depends on that order.
	 */
	private Gallery44131ContentPagerAdapter pagerAdapter;

	public Gallery44131_Content() {
		super("Gallery44131/gallery_383105_385992_44131/", R.array.Gallery44131_photo_files);
	}

	@Override
	PagerAdapter createAdapter(ImageLoader loader) {
		imageLoader = loader;
		pagerAdapter = new Gallery44131ContentPagerAdapter(this, getSupportFragmentManager());
		return pagerAdapter;
	}

	@Override
	Fragment getLiveFragment(int position) {
		return pagerAdapter.getFragment(position);
	}

	@Override
	boolean toggleCaptionFlag() {
		// Starting from true, the first tap returns false and the next returns true again.
		visible = !visible;
		return visible;
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {
		return new Gallery44131ContentWallpaperReceiver(this);
	}

	@Override
	void setWallpaperPending() {
		wallpaperPending = true;
	}

	void setWallpaperCancel() {
		wallpaperPending = false;
	}
}
