/*
 * Feeds the Gallery44128_Content view pager with one PhotoViewerFragment per entry of the
 * Gallery44128 photo file array, pairing each file with the title and caption at the same index.
 * instantiateItem records each page in a position-keyed map of weak references, so getFragment can
 * reach a live page without keeping it alive. destroyItem clears that reference when the pager
 * drops the page.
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

public final class Gallery44128PagerAdapter extends FragmentStatePagerAdapter {

	final Gallery44128_Content content;
	private Map<Integer, WeakReference<Fragment>> fragments = new HashMap<Integer, WeakReference<Fragment>>();


    /** Constructor of the class */
	public Gallery44128PagerAdapter(final Gallery44128_Content gallery, final FragmentManager fm) {
		super(fm);
		this.content = gallery;
	}

	
	public Fragment getFragment(int pos) {
	       WeakReference<Fragment> ref = fragments.get(pos);
	       if (ref != null) 
	           return ref.get();
	       return null;
	   } 
	   
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	    WeakReference<Fragment> ref = fragments.get(position);
	    if(ref != null)
	    	ref.clear();
	}
	  


	/**
	 * Re-reads the file array from resources on each call; its length bounds every position handed
	 * to getItem.
	 */
	@Override
	public  int getCount() {
		// number of items
		return content.getResources().getStringArray(R.array.Gallery44128_photo_files).length;
	}


	@Override
	public  Fragment getItem(int position) {

		PhotoViewerFragment f = null;

		String file = "";

		final Resources r = content.getResources();
		if (r != null){
			final String[] files = r.getStringArray(R.array.Gallery44128_photo_files);
			final String[] titles = r.getStringArray(R.array.Gallery44128_photo_titles);
			final String[] captions = r.getStringArray(R.array.Gallery44128_photo_captions);
			// The title and caption arrays are read at the same position, so each must hold at
			// least as many entries as the file array. For example, position 3 shows the folder
			// path plus files[3], with titles[3] and captions[3].
			if (files != null && titles != null && captions != null) {
				file = "Gallery44128/gallery_383105_385992_44128/" + files[position];	
				f = PhotoViewerFragment.newInstance(file,titles[position] ,
						captions[position],
						content.detailsVisible,
						content.imageLoader );
			}
		}

		return f;
	}


	@Override
	public  Object instantiateItem(ViewGroup container, int position) {

		Object obj = super.instantiateItem(container, position);
		if (obj != null) {
			PhotoViewerFragment f = (PhotoViewerFragment)  obj;
			WeakReference<Fragment> ref = fragments.get(position);
			if(ref != null)
				ref.clear();
			fragments.put(position, new WeakReference<Fragment>(f));
		}

		return  obj;
	}
}
