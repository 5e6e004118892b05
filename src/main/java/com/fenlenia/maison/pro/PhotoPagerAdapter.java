/*
 * Feeds a pager with one PhotoViewerFragment per entry in the photo files array, built from
 * parallel file, title and caption arrays. FragmentStatePagerAdapter creates, saves and destroys
 * the fragments. This adapter also keeps weak references keyed by position, so the host can reach
 * a live fragment through getCachedFragment without keeping it in memory.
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

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
	final Gallery44126_Content content;
	
	/**
	 * Each instantiateItem replaces the entry for its position. destroyItem clears the reference
	 * but leaves the key, so a later lookup returns null.
	 */
	private Map<Integer, WeakReference<Fragment>> fragmentRefs;
	
	public PhotoPagerAdapter(Gallery44126_Content contentFragmentActivity, FragmentManager fragmentManager) {
		super(fragmentManager);
		fragmentRefs = new HashMap<Integer, WeakReference<Fragment>>();
		this.content = contentFragmentActivity;
	}

	public final Fragment getCachedFragment(int position) {
		WeakReference<Fragment> weakReference = fragmentRefs.get(Integer.valueOf(position));
		return weakReference != null?weakReference.get(): null;
	}

	@Override
	public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
		super.destroyItem(viewGroup, position, object);
		WeakReference<Fragment> weakReference = fragmentRefs.get(Integer.valueOf(position));
		if (weakReference != null) {
			weakReference.clear();
		}
	}

	@Override
	public final Fragment getItem(int pos) {
		PhotoViewerFragment fragment = null;
		Resources resources = content.getResources();
		if (resources != null) {
			// The three arrays are indexed by the same pos, so titles and captions need at least
			// as many entries as files, which sets the count.
			String[] files = resources.getStringArray(R.array.Gallery44126_photo_files);
			String[] titles =  resources.getStringArray(R.array.Gallery44126_photo_titles);
			String[] captions = resources.getStringArray(R.array.Gallery44126_photo_captions);
			if (files != null && titles != null && captions != null) {
				// build the fragment for the photo at this position
				String assetPath = "Gallery44126/gallery_383105_385992_44126/" + files[pos];				
				// Overlay visibility and the shared image loader come from the host activity, so
				// every page uses the same loader.
				fragment = PhotoViewerFragment.newInstance(assetPath, titles[pos], captions[pos], content.overlayVisible, content.imageLoader);
			}
		}
		
		return fragment;
	}

	@Override
	public final int getCount() {
		// The count is read from resources on every call, so it always matches the array getItem
		// uses.
		return content.getResources().getStringArray(R.array.Gallery44126_photo_files).length;
	}	

	@Override
	public final Object instantiateItem(ViewGroup group, int pos) {
		Object o = null;
		o = (PhotoViewerFragment) super.instantiateItem(group, pos);
		if (o != null ) {
			WeakReference<Fragment> weakReference = fragmentRefs.get(pos);
			if (weakReference != null) {
				weakReference.clear();
			}
			fragmentRefs.put(Integer.valueOf(pos), new WeakReference<Fragment>(( PhotoViewerFragment ) o));
		}
		return o;
	}
}
