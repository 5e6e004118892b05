/*
 * Builds the cells of the Gallery44130 index grid from index file names read from resources once,
 * in the constructor. getView inflates a cell or reuses a recycled one and finds its thumbnail
 * through the Gallery44130GridHolder kept in the row's tag. It then asks the shared ImageLoader
 * for that file under the gallery's folder.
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

public final class Gallery44130GridAdapter  extends BaseAdapter {
    
	final Gallery44130 gallery;
	private final LayoutInflater inflater;
    private ImageLoader imageLoader = null;
    /**
     * Its length is the grid's item count; each entry is a file name that getView appends to the
     * gallery folder path.
     */
    String[] photoIndexFiles;
    Resources resources;
    int photoIndexArrayId = R.array.Gallery44130_photo_index_files;

    /**
     * Context
     */
    private Context context;

    public Gallery44130GridAdapter(Gallery44130 gallery, Context c) {
        this.gallery = gallery;
        resources = gallery.getResources();
        photoIndexFiles = resources.getStringArray(photoIndexArrayId);
        context = c;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.create(context);
    }

    public int getCount() {
        return photoIndexFiles.length;
    }

    /**
     * Cells are identified by position alone: getItem gives null and the id is the position
     * itself.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View gridRow = null;
        Gallery44130GridHolder holder;

        if (position >= 0) {
            if (convertView == null) {
                if (inflater != null) {
                    gridRow = inflater.inflate(R.layout.index_grid_entry, parent, false);
                    if (gridRow != null) {
                        holder = new Gallery44130GridHolder();
                        holder.thumbnail = (ImageView) gridRow.findViewById(R.id.thumbnail);
                        // Both sides come from gallery.thumbnailSize, so each inflated thumbnail
                        // is square; recycled rows keep the size set when they were inflated.
                        holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
                        gridRow.setTag(holder);
                    }
                }
            } else {
                gridRow = convertView;
            }
            
            if(gridRow != null) {
                holder = (Gallery44130GridHolder) gridRow.getTag();
                if(holder != null && holder.thumbnail != null) {
                	 final String file = "Gallery44130/gallery_383105_385992_44130/" + photoIndexFiles[position];
                	 final SoftImageTarget target = new SoftImageTarget(holder.thumbnail, file);
                     holder.thumbnail.setTag(file);
                     // Clearing the image stops a recycled cell from showing its previous picture
                     // while this file loads. The tag holds the requested path and is reset to
                     // null once load returns a drawable directly.
                     holder.thumbnail.setImageDrawable(null);
                     BitmapDrawable loadedDrawable = imageLoader.load(file, target);
                    if(loadedDrawable != null){
                        holder.thumbnail.setImageDrawable(loadedDrawable);
                        holder.thumbnail.setTag(null);
                    }
                }
            }
        }
        // Null for a negative position or when no row could be inflated.
        return gridRow;
    }

}
