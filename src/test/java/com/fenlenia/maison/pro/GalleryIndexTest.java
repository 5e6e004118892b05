/*
 * Walks every gallery index screen from Gallery44126 to Gallery44134, loading each class by name
 * so one loop covers all nine. Each screen must show four loaded thumbnails, square at
 * thumbnailSize, drawn from 480-pixel-wide images. A tap on the third entry must open the
 * gallery's own _Content viewer with index_position 2. A second test checks that Up is enabled and
 * finishes the screen.
 */
package com.fenlenia.maison.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class GalleryIndexTest {
	@Test
	public void eachGalleryShowsItsThumbnailsAndOpensItsViewerAtTheTappedPhoto() throws Exception {
		// Both bounds are inclusive, giving nine galleries.
		for (int gallery = 44126; gallery <= 44134; gallery++) {
			Class<? extends GalleryIndexScreen> screenClass =
					Class.forName("com.fenlenia.maison.pro.Gallery" + gallery).asSubclass(GalleryIndexScreen.class);
			GalleryIndexScreen screen = Robolectric.buildActivity(screenClass).setup().get();
			final GridView grid = (GridView) screen.findViewById(R.id.gridview);
			// Four entries per gallery; waiting for the drawables too keeps the drawable check
			// from seeing a thumbnail that has not loaded.
			Idle.until(() -> grid.getChildCount() == 4 && thumbnailsLoaded(grid));

			ImageView thumbnail = (ImageView) grid.getChildAt(2).findViewById(R.id.thumbnail);
			assertTrue(screen.thumbnailSize > 0);
			assertEquals(screen.thumbnailSize, thumbnail.getWidth());
			assertEquals(screen.thumbnailSize, thumbnail.getHeight());
			// Intrinsic width is that of the loaded drawable, 480, independent of the square size
			// the view is laid out at.
			assertEquals(480, thumbnail.getDrawable().getIntrinsicWidth());

			grid.performItemClick(grid.getChildAt(2), 2, 2);
			Intent viewer = shadowOf(screen).getNextStartedActivity();
			assertNotNull(viewer);
			// The viewer's class is the gallery's own name plus _Content, so each gallery opens
			// its own viewer.
			assertEquals(screenClass.getName() + "_Content", viewer.getComponent().getClassName());
			// The default of -1 tells a missing extra apart from a real position 0.
			assertEquals(2, viewer.getIntExtra("index_position", -1));
		}
	}

	@Test
	public void upClosesTheGallery() {
		ActivityController<Gallery44130> controller = Robolectric.buildActivity(Gallery44130.class).setup();
		Gallery44130 gallery = controller.get();
		assertTrue((gallery.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		// android.R.id.home is the id the Up button sends; the screen must report it handled and
		// then be finishing.
		assertTrue(gallery.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home)));
		assertTrue(gallery.isFinishing());
	}

	private static boolean thumbnailsLoaded(GridView grid) {
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (((ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail)).getDrawable() == null) {
				return false;
			}
		}
		return true;
	}
}
