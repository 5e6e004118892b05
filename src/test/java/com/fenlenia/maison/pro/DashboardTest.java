package com.fenlenia.maison.pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
	@Test
	public void startScreenShowsNineGalleries() {
		Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
		System.out.println("cols " + dashboard.numColumns + " width " + dashboard.columnWidth + " grid " + grid.getWidth() + " children " + grid.getChildCount());
		assertEquals(9, grid.getAdapter().getCount());
	}
}
