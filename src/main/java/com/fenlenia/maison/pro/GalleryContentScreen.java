package com.fenlenia.maison.pro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The viewer screen of a gallery: a PhotoViewPager over the gallery's own pager adapter, opened at
 * the index_position extra. A tap on the photo shows or hides the captions of the live pages; the
 * current page's photo is the one the pager leaves drags to while it is zoomed.
 */
abstract class GalleryContentScreen extends GalleryScreen implements View.OnClickListener, ViewPager.OnPageChangeListener {
	private PhotoViewPager pager;
	private PagerImageTracker imageTracker;
	private boolean captionVisible = true;

	GalleryContentScreen(String photoFolder, int photoFilesArrayId) {
		super(photoFolder, photoFilesArrayId);
	}

	/**
	 * The gallery's own pager adapter; the loader goes to the field that adapter reads.
	 */
	abstract PagerAdapter createAdapter(ImageLoader imageLoader);

	/**
	 * The live page at position through the adapter's own lookup, or null.
	 */
	abstract Fragment getLiveFragment(int position);

	/**
	 * Flips the gallery's caption flag, which the adapter hands to new pages, and returns it.
	 */
	abstract boolean toggleCaptionFlag();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_pager);
		pager = (PhotoViewPager) findViewById(R.id.pager);
		imageTracker = new PagerImageTracker(pager);
		// The gallery's flag starts true; a saved false flips it before the adapter makes pages.
		if (savedInstanceState != null && !savedInstanceState.getBoolean("caption_visible", true)) {
			captionVisible = toggleCaptionFlag();
		}
		pager.setAdapter(createAdapter(ImageLoader.create(this)));
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
		pager.setOnPageChangeListener(this);
		// The pages' views exist once the pager has been laid out.
		pager.post(new Runnable() {
			@Override
			public void run() {
				onPageSelected(pager.getCurrentItem());
			}
		});
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("caption_visible", captionVisible);
	}

	@Override
	public void onPageSelected(int position) {
		imageTracker.deactivate();
		Fragment page = getLiveFragment(position);
		PhotoPagerImageView photo = page != null ? ((PhotoViewerFragment) page).getPhotoView() : null;
		if (photo != null) {
			photo.setOnClickListener(this);
		}
		imageTracker.setImageView(photo);
		imageTracker.activate();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * A tap on the photo: the current page's panel slides, its neighbours' change at once.
	 */
	@Override
	public void onClick(View view) {
		boolean visible = captionVisible = toggleCaptionFlag();
		int current = pager.getCurrentItem();
		for (int position = current - 1; position <= current + 1; position++) {
			Fragment page = getLiveFragment(position);
			if (page != null) {
				((PhotoViewerFragment) page).setCaptionVisible(visible, position == current);
			}
		}
	}

	@Override
	final int getContextMenuPosition(android.view.MenuItem item) {
		return pager.getCurrentItem();
	}
}
