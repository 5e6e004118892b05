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

public final class IndexGridAdapter extends BaseAdapter {		
	final Gallery44126 gallery;
	
	
	private final LayoutInflater inflater;

	int filesArrayId;
	
	String[] fileNames;
	
	Resources resources;

	private Context context;
	private ImageLoader imageLoader = null;
		
	/**
	 * Constructs a new BaseAdapter to get required information from the resources array id for thumbnails, and to present the
	 *  view at runtime as a grid of thumbnail items.
	 *  
	 * @param indexGallery The gallery activity hosting the grid.
	 * @param context
	 */	
	public IndexGridAdapter( Gallery44126 indexGallery , Context context) {
		super();
		this.filesArrayId = R.array.Gallery44126_photo_index_files;		
		this.gallery = indexGallery;
		this.resources = gallery.getResources();
		// Read once, so the count stays fixed for the adapter's lifetime.
		this.fileNames = resources.getStringArray( filesArrayId );
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = ImageLoader.create( context );
	}

	/**
	 * Returns the picture count of this adapter from the index files array.
	 * 
	 * @return The picture count of this adapter.
	 */
	@Override
	public final int getCount() {
		return this.fileNames.length;
	}

	/**
	 * Get the Object item associated with a particular position in the adapter.
	 * 
	 * @param position An index showing selection in the GridView by position.
	 * 
	 * @return Always null.
	 */	
	@Override
	public final Object getItem(int position) {
		return null;
	}

	/**
	 * Get the row id for the photo thumbnail item at the specified position.
	 * 
	 * @param position The logical or physical position in the GridView.
	 * 
	 * @return The position.
	 */
	@Override 
	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Get a View that displays the thumbnail at the specified position in the adapter, reusing convertView
	 * when given. The thumbnail is loaded through the asynchronous ImageLoader.
	 * 
	 * @param position The key of the model, stored in an array item.
	 * @param convertView Option override of a View to recycle items in the GridView.
	 * @param viewGroup A ViewGroup to be initialized for the gallery.
	 * @return A recycled or new View to display the photo thumbnail image grid image by its position.
	 */	
	@Override
	public final View getView( int position, View convertView, ViewGroup viewGroup ) {
		View rv = null;
		// Negative positions return a null view.
		if (position >= 0) {
			if (convertView == null) {
				if (inflater != null) {
					View view = inflater.inflate( R.layout.index_grid_entry , viewGroup, false);
					if (view != null) {
						ThumbnailHolder holder = new ThumbnailHolder();
						holder.thumbnail = (ImageView) view.findViewById( R.id.thumbnail );
						// Square thumbnail of gallery.thumbnailSize on both sides, set only at
						// inflation, so recycled views keep their earlier size.
						holder.thumbnail.setLayoutParams( new LinearLayout.LayoutParams( gallery.thumbnailSize, gallery.thumbnailSize));
						view.setTag( holder );
					}
					// Stays null when inflation fails, and getView then returns null.
					rv = view;
				}
			} else {
				rv = convertView;
			}
			ThumbnailHolder holder = null;
			if (rv != null) {
				holder = (ThumbnailHolder) rv.getTag();
			}
			if (holder != null) {
				if ( holder.thumbnail != null ) {
					String filename = fileNames[position];
					// Same folder prefix that PhotoPagerAdapter uses for the full-size pages; the
					// path is also the loader's cache key.
					String filepath = "Gallery44126/gallery_383105_385992_44126/" + filename;	
				
					// set the ImageView object as the callback target, inside the custom loader
					SoftImageTarget callback = new SoftImageTarget(holder.thumbnail, filepath );

					// set a tag for this soft ref to be used as a flag
					holder.thumbnail.setTag(filepath);
					holder.thumbnail.setImageDrawable(null);

					// load the drawable from the asynchronous ImageLoader
					BitmapDrawable icon = imageLoader.load(filepath, callback );

					// overwrite placeholder with replacement icon from drawable asynch load
					if (icon != null) {
						// A cached icon is shown at once, and the null tag marks that no load is
						// pending.
						holder.thumbnail.setImageDrawable( icon );
						holder.thumbnail.setTag( null );
					}
				}
			}
		}
		return rv;
	}	
	
}
