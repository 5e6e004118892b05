/*
 * Supplies one PhotoViewerFragment per photo of a swipeable gallery, built from three parallel
 * string-array resources holding file names, titles and captions. The page count comes from the
 * file-name array, and getItem reads all three arrays at the same position. instantiateItem
 * records each page it hands out in a position-keyed map of weak references, and destroyItem
 * clears that reference. getFragment can then reach a live page without keeping it from being
 * collected.
 */
package com.fenlenia.maison.pro;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class Gallery44132ContentPagerAdapter extends FragmentStatePagerAdapter
{
	final Gallery44132_Content content;

	public Gallery44132ContentPagerAdapter(Gallery44132_Content content, FragmentManager fm)
	{
		super(fm);
		this.content = content;
	}

	/**
	 * Returns null when nothing was instantiated at this position, when the page was destroyed, or
	 * when the fragment has been garbage-collected.
	 */
	public final Fragment getFragment(int position)
	{
		WeakReference<Fragment> wr = fragments.get(position);

		if (wr != null)
			return wr.get();
		else
			return null;
	}

	/**
	 * Entries are never removed, only cleared, so the map holds at most one entry for each
	 * position ever shown.
	 */
	private Map<Integer,WeakReference<Fragment>> fragments = new HashMap<Integer,WeakReference<Fragment>>();

	@Override
	public final void destroyItem(ViewGroup container, int pos, Object object)
	{
		super.destroyItem(container, pos, object);

		// Runs after the superclass has removed the page, so getFragment returns null for a
		// position that is no longer in the pager.
		WeakReference<Fragment> wr = fragments.get(pos);

		if (wr != null)
			wr.clear();
	}

	@Override
	public final int getCount()
	{
		// Only the file-name array sets the count, so the title and caption arrays need at least
		// as many entries or getItem throws for the later positions.
		return this.content.getResources().getStringArray(R.array.Gallery44132_photo_files).length;
	}

	@Override
	public final Fragment getItem(int pos)
	{
		PhotoViewerFragment photoViewerFragment = null;

		Resources res = this.content.getResources();

		if (res != null)
		{
			String[] photoFiles = res.getStringArray(R.array.Gallery44132_photo_files);
			String[] photoTitles = res.getStringArray(R.array.Gallery44132_photo_titles);
			String[] photoCaptions = res.getStringArray(R.array.Gallery44132_photo_captions);

			if ((photoFiles != null) && (photoTitles != null) && (photoCaptions != null))
			{
				final String photoFile = photoFiles[pos];
				// For a file name "a.jpg" the identifier becomes
				// "Gallery44132/gallery_383105_385992_44132/a.jpg", which is the key the image
				// loader receives.
				String ident = "Gallery44132/gallery_383105_385992_44132/" + photoFile;

				photoViewerFragment = PhotoViewerFragment.newInstance(ident, photoTitles[pos], photoCaptions[pos], this.content.visible, this.content.imageLoader);
			}
		}

		return photoViewerFragment;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int pos)
	{

		Object fragment = super.instantiateItem(container, pos);

		if (fragment != null)
		{
			// The cast assumes every page is a PhotoViewerFragment, which holds because getItem
			// creates only that type.
			PhotoViewerFragment photoViewerFragment = (PhotoViewerFragment) fragment;

			WeakReference<Fragment> wr = fragments.get(pos);

			// Clears the old reference before replacing it, so a stale fragment for this position
			// is no longer reachable through getFragment.
			if (wr != null)
				wr.clear();

			fragments.put(pos, new WeakReference<Fragment>(photoViewerFragment));
		}

		return fragment;
	}
}
