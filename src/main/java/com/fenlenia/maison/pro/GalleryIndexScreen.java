package com.fenlenia.maison.pro;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * The index screen of a gallery: a grid of square thumbnails from the gallery's own adapter. A tap
 * opens the gallery's viewer through its own click listener; a long press offers the photo as
 * wallpaper.
 */
abstract class GalleryIndexScreen extends GalleryScreen {
	static final int COLUMNS = 3;

	/**
	 * Side of a thumbnail in pixels, which the adapters read.
	 */
	int thumbnailSize;

	GalleryIndexScreen(String photoFolder, int photoFilesArrayId) {
		super(photoFolder, photoFilesArrayId);
	}

	abstract ListAdapter createAdapter();

	abstract AdapterView.OnItemClickListener createItemClickListener();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_screen);
		GridView grid = (GridView) findViewById(R.id.gridview);
		thumbnailSize = (getResources().getDisplayMetrics().widthPixels - grid.getPaddingLeft() - grid.getPaddingRight()) / COLUMNS;
		grid.setNumColumns(COLUMNS);
		grid.setAdapter(createAdapter());
		grid.setOnItemClickListener(createItemClickListener());
		registerForContextMenu(grid);
	}

	@Override
	final int getContextMenuPosition(android.view.MenuItem item) {
		return ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
	}
}
