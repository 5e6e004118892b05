/*
 * Grid adapter for the gallery index, with one cell per name in the photo index array, each
 * showing a thumbnail loaded through an ImageLoader. Cells are inflated once and reused through a
 * PhotoIndexHolder tag. Each bind tags the ImageView with its photo path, clears it and asks the
 * loader. The loader either returns a drawable at once or later calls a SoftImageTarget, which
 * sets the image only if the tag still matches.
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

public final class PhotoIndexAdapter extends BaseAdapter {

	final Gallery44134 gallery;
	int photoIndexArrayId;
	final String[] photoIndexFiles;
	Resources resources;
	private Context context;
	private final LayoutInflater inflater;
	private ImageLoader imageLoader = null;

	public PhotoIndexAdapter(final Gallery44134 gallery, final Context context) {
		super();

		photoIndexArrayId = R.array.Gallery44134_photo_index_files;
		this.gallery = gallery;
		resources = gallery.getResources();
		photoIndexFiles = resources.getStringArray(photoIndexArrayId);
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);

		this.imageLoader = ImageLoader.create(context);
	}


	@Override
	public final int getCount() {
		return photoIndexFiles.length;
	}

	/**
	 * Items carry no data object; callers work from the position.
	 */
	@Override
	public final Object getItem(final int pos) {
		return null;
	}

	@Override
	public final long getItemId(final int pos) {
		return pos;
	}

	@Override
	public final View getView(final int position, final View view, final ViewGroup parent) {
		View entry = null;


		// A negative position yields a null view.
		if ((position >= 0)) {

			PhotoIndexHolder holder = null;

			if (view == null) {
				if (this.inflater != null) {
					entry = this.inflater.inflate(R.layout.index_grid_entry, parent, false);
					if (entry != null) {
						holder = new PhotoIndexHolder();
						holder.thumbnail = (ImageView) entry.findViewById(R.id.thumbnail);
						// Set the thumbnail size on each ImageView
						holder.thumbnail.setLayoutParams(
								new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
						entry.setTag(holder);
					}
				}
			}
			else {
				entry = view;
			}

			if (entry != null) {

				holder = (PhotoIndexHolder) entry.getTag();
				if (
						(holder != null) &&
								(holder.thumbnail != null)) {

					final String photoFile =
							"Gallery44134/gallery_383105_385992_44134/" + photoIndexFiles[position];

					// The path tag is set before loading, so a late callback for a recycled cell,
					// whose tag now names another photo, is ignored.
					final SoftImageTarget cb = new SoftImageTarget(holder.thumbnail, photoFile);
					holder.thumbnail.setTag(photoFile);
					// Clearing first keeps a reused cell from showing its previous photo while the
					// new one loads.
					holder.thumbnail.setImageDrawable(null);
					final BitmapDrawable image = this.imageLoader.load(photoFile, cb);
					if (image != null) {
						holder.thumbnail.setImageDrawable(image);
						// Clearing the tag after an immediate hit stops a pending callback for
						// this path from setting the image again.
						holder.thumbnail.setTag(null);
					}
				}
			}
		}

		return entry;
	}
}
