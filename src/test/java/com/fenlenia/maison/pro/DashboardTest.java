/*
 * Exercises the start screen Dashboard_000 with native graphics, so icons draw real pixels. After
 * polling until the grid holds nine entries with loaded icons, it checks their titles, hidden
 * subtitles, icon widths and colours, and that the columns fit. Other tests cover the About
 * dialog's texts, each entry's tap starting its own gallery class, and an unknown class name
 * starting nothing.
 */
package com.fenlenia.maison.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest {
	/**
	 * Expected titles in grid order: entry i must show TITLES[i].
	 */
	private static final String[] TITLES = {"Living Rooms", "Kitchens", "Bedrooms", "Bathrooms", "Gardens", "Terraces", "Entrances", "Offices", "Kids' Rooms"};

	@Test
	public void startScreenShowsNineTitledGalleriesWithDistinctIconsInColumnsThatFit() throws Exception {
		Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		final GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
		// Waiting for the drawables as well as for nine children keeps the colour check from
		// sampling icons that have not loaded yet.
		Idle.until(() -> grid.getChildCount() == 9 && iconsLoaded(grid));

		// The columns together must not exceed the grid's width; for example, 3 columns of 300
		// need a grid at least 900 wide.
		assertTrue(dashboard.numColumns * dashboard.columnWidth <= grid.getWidth());
		assertEquals(dashboard.numColumns, grid.getNumColumns());
		Set<Integer> iconColours = new HashSet<>();
		for (int i = 0; i < 9; i++) {
			View row = grid.getChildAt(i);
			assertEquals(TITLES[i], ((TextView) row.findViewById(R.id.dashboard_title)).getText().toString());
			assertEquals(View.GONE, row.findViewById(R.id.dashboard_subtitle).getVisibility());
			ImageView icon = (ImageView) row.findViewById(R.id.dashboard_thumbnail);
			assertEquals(dashboard.columnWidth, icon.getLayoutParams().width);
			// The set keeps one entry per distinct colour, so a size of nine after the loop proves
			// no two icons share their centre colour.
			iconColours.add(centreColour(icon));
		}
		assertEquals(9, iconColours.size());
	}

	@Test
	public void aboutShowsVersionDeveloperBuildAndCopyright() {
		Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		RoboMenu menu = new RoboMenu(dashboard);
		// Builds the options menu into a RoboMenu and selects the item titled About, as a tap on
		// it would.
		dashboard.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		dashboard.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findMenuItem("About"));

		// The most recently created alert dialog is the one the About item is expected to have
		// shown.
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertEquals("Version 4.5.0", text(about, R.id.app_version));
		assertEquals("Developed by Sample Studio", text(about, R.id.app_developer));
		assertEquals("Build 4.5.0/328", text(about, R.id.build_version));
		assertEquals("Copyright © 2015", text(about, R.id.copyright));
	}

	@Test
	public void aTapOnEachEntryOpensItsOwnGallery() throws Exception {
		Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		final GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
		Idle.until(() -> grid.getChildCount() == 9);
		for (int i = 0; i < 9; i++) {
			// Position and id are both i; getNextStartedActivity consumes the started intent, so
			// each round sees only its own tap.
			grid.performItemClick(grid.getChildAt(i), i, i);
			Intent started = shadowOf(dashboard).getNextStartedActivity();
			// Gallery class numbers start at 44126, so entry 0 opens Gallery44126 and entry 8
			// opens Gallery44134.
			assertEquals("com.fenlenia.maison.pro.Gallery" + (44126 + i), started.getComponent().getClassName());
		}
	}

	@Test
	public void anUnknownClassNameStartsNothing() {
		Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		// No Gallery99999 class exists in the package, so startByName must return without throwing
		// and without starting anything.
		ActivityLauncher.startByName(dashboard, "Gallery99999", "Missing");
		assertNull(shadowOf(dashboard).getNextStartedActivity());
	}

	private static boolean iconsLoaded(GridView grid) {
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (((ImageView) grid.getChildAt(i).findViewById(R.id.dashboard_thumbnail)).getDrawable() == null) {
				return false;
			}
		}
		return true;
	}

	private static int centreColour(ImageView icon) {
		// Draws the icon into an offscreen bitmap of its laid-out size; a zero-sized icon would
		// make createBitmap throw here.
		Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
		icon.draw(new Canvas(bitmap));
		// The centre pixel stands for the icon's colour in the distinctness check.
		return bitmap.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
	}

	private static String text(AlertDialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
