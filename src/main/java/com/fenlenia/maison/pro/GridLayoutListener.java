package com.fenlenia.maison.pro;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.GridView;

/**
 * A callback class, implements ViewTreeObserver.OnGlobalLayoutListener, to initialize the layout of the Dashboard 
 * Grid View. This class computes the column width and the number of columns from the width of the grid and,
 * in landscape mode, the height of the display. Once the layout is determined, the adapter is set in the
 * GridView and displayed.
 */
final class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	/**
	 * Reference to the Dashboard activity for access to GridView, display and orientation information.
	 */
	final Dashboard_000 dashboard;
	
	GridLayoutListener(Dashboard_000 gridDashboard) {
		dashboard = gridDashboard;
		
	}

	@Override
	public final void onGlobalLayout() {
		GridView grid = (GridView) dashboard.findViewById( R.id.gridview );
		if ( grid != null ) {
			// Use the measured width of the grid less a 3dp space on each side
			// and size a cell as a third of it (in landscape no more than a third of the display height)
			float scale = dashboard.getResources().getDisplayMetrics().density;
	        // 3 dp converted to pixels with rounding; at density 2.0 this gives (int)(6.0 + 0.5) =
	        // 6.
	        int spacing = (int) ( ( 3 * scale ) + 0.5f);
	        int spacingSum = (2 * spacing);
	        int computedWidth = grid.getWidth();	        
			int usableWidth = computedWidth - spacingSum;
		    if ( dashboard.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ) {
		    	Display display = ((WindowManager)dashboard.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		    	// In landscape the cell is also capped at a third of the display height, less the
		    	// same spacing.
		    	dashboard.columnWidth = Math.min(usableWidth / 3, (display.getHeight() - spacingSum) / 3);
			    } else {
			    	dashboard.columnWidth = usableWidth / 3;
			    }
		    dashboard.numColumns = usableWidth / dashboard.columnWidth;
		    // Rounds to the nearest column count. With usableWidth = 1000 and columnWidth = 300,
		    // 1000 / 300 gives 3, and 3.5 < 3.33 is false, so 3 columns.
		    if ( dashboard.numColumns + 0.5 < (double) usableWidth / dashboard.columnWidth ) dashboard.numColumns += 1;
		    // The final width splits the full grid width, spacing included, across the columns.
		    dashboard.columnWidth = computedWidth / dashboard.numColumns;
			if (dashboard.adapter != null) {
				dashboard.adapter.setItemSize(dashboard.columnWidth);
			}
			// Removed after the first pass, so later layouts do not recompute columns and reset
			// the adapter.
			grid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			// set the computed number of columns and then set the GridView adapter
			grid.setNumColumns( dashboard.numColumns );
			grid.setAdapter(dashboard.adapter);
		}
	}
}
