/*
 * Supplies the gallery's photo pages to a pager. The page count is the length of the photo file
 * array, and each page is a PhotoViewerFragment built from the file, title and caption at the same
 * index. Weak references to instantiated fragments are kept by position, so getCachedFragment can
 * hand back a live page without keeping it in memory. destroyItem clears the reference for its
 * position.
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

public final class ContentPagerAdapter extends FragmentStatePagerAdapter {

    final Gallery44134_Content content;
    /**
     * Entries are cleared but never removed, so a position can map to a reference whose get
     * returns null.
     */
    private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<Integer, WeakReference<Fragment>>();

    public ContentPagerAdapter(final Gallery44134_Content content, final FragmentManager fm) {

        super(fm);

        this.content = content;
    }


    /**
     * Returns null when the position was never instantiated, was destroyed, or its fragment has
     * been collected.
     */
    public final Fragment getCachedFragment(final int position) {

        Fragment fragment = null;

        final WeakReference<Fragment> fragmentRef = this.fragmentRefs.get(position);
        if (fragmentRef != null) {

            fragment = fragmentRef.get();
        }

        return fragment;
    }


    @Override
    public final void destroyItem(ViewGroup container, int position,
                                  Object object) {
        super.destroyItem(container, position, object);
        final WeakReference<Fragment> fragmentRef = this.fragmentRefs.get(position);
        if (fragmentRef != null) {
            fragmentRef.clear();
        }
    }

    @Override
    public final int getCount() {
        final Resources resources = this.content.getResources();
        // The array is read on every call, so the count follows the resource.
        return resources.getStringArray(R.array.Gallery44134_photo_files).length;
    }


    @Override
    public final Fragment getItem(final int position) {

        Fragment fragment = null;

        final Resources resources = this.content.getResources();

        if (resources != null) {
            final String[] photoFiles = resources.getStringArray(R.array.Gallery44134_photo_files);
            final String[] photoTitles = resources.getStringArray(R.array.Gallery44134_photo_titles);
            final String[] photoCaptions = resources.getStringArray(R.array.Gallery44134_photo_captions);

            // The title and caption arrays are indexed by the same position, so each must have at
            // least as many entries as the file array that sets the count. If resources or any
            // array is null, the method returns null.
            if (
                    (photoFiles != null) &&
                            (photoTitles != null) &&
                            (photoCaptions != null)) {

                // The path is built by putting the same folder prefix used in PhotoIndexAdapter
                // before the file name.
                final String photoFile =
                        "Gallery44134/gallery_383105_385992_44134/" +
                                photoFiles[position];

                final String photoTitle = photoTitles[position];
                final String photoCaption = photoCaptions[position];

                fragment = PhotoViewerFragment.newInstance(
                        photoFile,
                        photoTitle,
                        photoCaption,
                        this.content.visible,
                        this.content.imageLoader);
            }
        }
        return fragment;
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, final int position) {

        // The superclass can return an existing fragment without calling getItem, so the weak
        // reference is refreshed here rather than in getItem.
        Object obj = super.instantiateItem(container, position);
        if (obj != null) {
            // The cast holds because getItem only creates PhotoViewerFragment pages.
            final PhotoViewerFragment fragment = (PhotoViewerFragment) obj;

            WeakReference<Fragment> fragmentRef = this.fragmentRefs.get(position);
            if (fragmentRef != null) {
                fragmentRef.clear();
            }
            fragmentRefs.put(position, new WeakReference<Fragment>(fragment));
        }
        return obj;
    }

}
