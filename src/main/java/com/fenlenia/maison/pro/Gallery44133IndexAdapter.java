/*
 * Fills a thumbnail grid for one gallery from the index-file name array, which is read once in the
 * constructor. getView recycles cells through a holder stored in the view's tag and sizes each
 * thumbnail as a square of the gallery's thumbnailSize. Each image is requested from an
 * ImageLoader under a folder-prefixed identifier. Items have no data object, so callers work from
 * the position alone.
 */
package com.fenlenia.maison.pro;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class Gallery44133IndexAdapter extends BaseAdapter
{
	final Gallery44133 gallery;

	private final LayoutInflater inflater;
	private Context context;
	private ImageLoader imageLoader = null;

	/**
	 * Field initializers run before the constructor body, so this id is already set when the
	 * constructor reads the array.
	 */
	int indexFilesResId = R.array.Gallery44133_photo_index_files;
	Resources resources;
	String[] indexFiles;

	public Gallery44133IndexAdapter(Gallery44133 gallery, Context context)
	{
		super();

		this.gallery = gallery;
		this.resources = gallery.getResources();
		this.indexFiles = resources.getStringArray(indexFilesResId);

		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = ImageLoader.create(context);
	}

	@Override
	public final int getCount()
	{
		// Fixed at construction; a change to the resource array is not seen until a new adapter is
		// made.
		return indexFiles.length;
	}

	@Override
	public final Object getItem(int pos)
	{
		// Always null, so click handling must rely on the position.
		return null;
	}

	@Override
	public final long getItemId(int pos)
	{
		return pos;
	}

	@Override
	public final View getView(int pos, View convertView, ViewGroup parent)
	{
		View view = null;
		Gallery44133ThumbnailHolder holder = null;

		// A negative position produces no view and returns null.
		if (pos >= 0)
		{
			view = convertView;

			// Only a freshly inflated cell gets a holder; a recycled convertView is assumed to
			// carry one from an earlier call.
			if (view == null)
			{
				if (inflater != null)
				{
					view = inflater.inflate(R.layout.index_grid_entry, parent, false);

					if (view != null)
					{
						holder = new Gallery44133ThumbnailHolder();

						holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);

						holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));

						view.setTag(holder);
					}
				}
			}

			if (view != null)
			{
				holder = (Gallery44133ThumbnailHolder) view.getTag();

				if ((holder != null) && (holder.thumbnail != null))
				{
					// For an index entry "t1.jpg" the key is
					// "Gallery44133/gallery_383105_385992_44133/t1.jpg".
					String ident = "Gallery44133/gallery_383105_385992_44133/" + indexFiles[pos];
					SoftImageTarget imageTarget = new SoftImageTarget(holder.thumbnail, ident);

					holder.thumbnail.setTag(ident);								// tag the view with the image it is waiting for
					// Blanks the image first, so a recycled cell does not show the previous
					// position's picture while this one loads.
					holder.thumbnail.setImageDrawable(null);

					BitmapDrawable bitmapDrawable = imageLoader.load(ident, imageTarget);
					// A non-null result is available at once and is shown directly; the tag is
					// cleared because the view is no longer waiting.
					if (bitmapDrawable != null)
					{
						holder.thumbnail.setImageDrawable(bitmapDrawable);
						holder.thumbnail.setTag(null);
					}
				}
			}
		}

		return view;
	}
}
