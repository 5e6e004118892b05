package com.fenlenia.maison.pro;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The BaseAdapter interface provides the Adapter pattern as a loose coupling between the
 * GridView presentation layer of the dashboard and the index settings and icon resources,
 * for a model-view relationship to the data described by the settings of this Adapter class.
 */
public class DashboardAdapter extends BaseAdapter {
		
	@SuppressWarnings("unused")
	private TypedArray icons;

	protected final LayoutInflater inflater;
	
	private String[] titles;
	
	private String[] subtitles;

	private final Context context;
	
	protected int rowLayoutId;
	protected int thumbnailId;
	protected int titleId;
	protected int subtitleId;
	private final boolean showSubtitle;
	private int accentColor;
	
	// async load icons for the grid - communicates with dashboard UI to display asynch icons
	private IconLoader asyncLoader = null;
	@SuppressWarnings("unused")
	private Bitmap placeholderBitmap = null;
	
	public DashboardAdapter(Context context) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		// Row layout and child ids are protected fields, so subclasses can swap them after
		// construction.
		this.rowLayoutId = R.layout.andromo_dashboard_gallery_row;
		this.thumbnailId = R.id.dashboard_thumbnail;
		this.titleId = R.id.dashboard_title;
		this.subtitleId = R.id.dashboard_subtitle;
		// Fixed at false, so getView always hides the subtitle view.
		this.showSubtitle = false;		

		Resources resources = context.getResources();
		if ( resources != null ) {
			titles = resources.getStringArray( R.array.activity_000_titles );
			subtitles = resources.getStringArray( R.array.activity_000_subtitles );
			asyncLoader = new IconLoader( new LruDrawableStore(context), context );
	
			try {
				accentColor = resources.getColor(R.color.secondary_color);
				// The early return keeps the fallback below from overwriting a color that was
				// found.
				return;
			} catch ( Resources.NotFoundException e ) {
				// fall back to the default accent color below
			}
		}
		// Reached when resources are null or the color resource is missing.
		accentColor = 0xff0084c1; // default accent color

	}
	
	public View newView(ViewGroup viewGroup) {
		
		// Passing the parent with attachToRoot false keeps the row's layout params, while leaving
		// the adding of the row to the grid.
		View view = inflater.inflate( rowLayoutId , viewGroup, false);
		
		if (view != null) {
		
			RowHolder holder = new RowHolder();
			holder.title = (TextView) view.findViewById( titleId );
			holder.subtitle = (TextView) view.findViewById( subtitleId );
			holder.thumbnail = (ImageView) view.findViewById( thumbnailId );

			view.setTag( holder );
		}

		return view;
	}
	
	// releases the icon array and the icons held by the loader
	public final void recycle() {
		if (icons != null) {
			icons.recycle();
		}
		if (asyncLoader != null) {
			asyncLoader.recycleIcons();
		}
	}
	
	/**
	 * Does nothing when the context, the loader or the resources are missing.
	 */
	public final void updateResources( Context context ) {
		if ( context == null ) {
			return;
		}
		if (asyncLoader == null) {
			return;
		}
		Resources resources = context.getResources();
		if ( resources == null ) {
			return;
		}
		asyncLoader.reloadIcons( resources );
	}

	
	@Override
	public int getCount() {
		// The titles array sets the count; subtitles is indexed by the same positions, so it needs
		// at least as many entries.
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View view = convertView;
		if (view == null) {
			view = newView(parent);
		}
		
		if (view == null) {
			return view;
		}
		
		RowHolder holder = (RowHolder)view.getTag();
		if ( holder == null ) {
			return view;
		}
		
		// sets the BitmapDrawable icon, if present and available
		if ( holder.thumbnail != null ) {
			// sets a tag for this BitmapDrawable to be used as a flag that it is loading asynch as part of the view
			SoftDrawableTarget callback = new SoftDrawableTarget( holder.thumbnail, position );
			holder.thumbnail.setTag(Integer.valueOf(position) );
			IconLoader loader = asyncLoader;
			Drawable icon = null;
			if ( loader.cache.contains( position ) ) {
				icon = loader.cache.get( position );
			}
			if ( icon == null ) {
				// not cached yet: queue the request and make sure the loader thread is running
				IconRequest request = new IconRequest( loader, (byte) 0 );
				request.iconId = position;
				request.callback = callback;
				loader.queue.add( request );
				// A Thread can be started only once. A NEW thread is started, a TERMINATED one is
				// replaced by a fresh thread on the same runnable, and a running one is left
				// alone.
				if ( loader.loaderThread.getState() == Thread.State.NEW ) {
					loader.loaderThread.start();
				} else if ( loader.loaderThread.getState() == Thread.State.TERMINATED ) {
					loader.loaderThread = new Thread( loader.loaderTask );
					loader.loaderThread.start();
				}
			}
			// put placeholder in the BitmapDrawable if not loaded yet, otherwise will be replaced with cached icon
			if (icon == null) {
				// Clears a recycled row's old icon, so another row's image does not show while
				// this one loads.
				holder.thumbnail.setImageBitmap( null );
			} else {
				holder.thumbnail.setImageDrawable(icon);
				// A null tag marks that no asynchronous load is pending for this view.
				holder.thumbnail.setTag( null );				
			}			
		}
		
		if (holder.subtitle != null) {
			String subtitle = subtitles[ position ];
			holder.subtitle.setText( subtitle );
			// Because showSubtitle is false, subtitles stay GONE even when non-empty.
			if (showSubtitle && ! subtitle.equals( "" ) ) {
				holder.subtitle.setVisibility(View.VISIBLE);
			} else {
				holder.subtitle.setVisibility(View.GONE);
			}
		}
		
		if (holder.title != null) {
			holder.title.setText(titles[position]);
		}
		return view;
	}

	@Override
	public boolean hasStableIds() {		
		// Ids equal positions, so they stay stable only while the title array keeps its order.
		return true;
	}

}
