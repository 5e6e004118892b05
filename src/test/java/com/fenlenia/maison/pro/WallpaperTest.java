/*
 * Tests that a long press on a gallery thumbnail or in a photo viewer opens a dialog whose first
 * item sets that photo as wallpaper and raises a pending flag. The first ACTION_WALLPAPER_CHANGED
 * broadcast then shows one success toast and clears the flag, and a broadcast with no request
 * shows nothing. Native graphics mode decodes real pixels so the wallpaper can be compared with
 * the asset bitmap.
 */
package com.fenlenia.maison.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
	@Test
	public void aLongPressOnAThumbnailSetsItsPhotoAndTheBroadcastToastsOnce() throws Exception {
		Gallery44126 gallery = Robolectric.buildActivity(Gallery44126.class).setup().get();
		GridView grid = (GridView) gallery.findViewById(R.id.gridview);
		// Thumbnails appear after loading, so all four are awaited; child 1 is the second
		// thumbnail, hence photo_2.png.
		Idle.until(() -> grid.getChildCount() == 4);

		grid.getChildAt(1).performLongClick();
		chooseSetAsWallpaper();
		assertTrue(gallery.wallpaperRequested);
		assertWallpaperIs(gallery, "Gallery44126/gallery_383105_385992_44126/photo_2.png");

		assertBroadcastToastsOnce(gallery);
		assertFalse(gallery.wallpaperRequested);
	}

	@Test
	public void theViewersContextMenuSetsTheShownPhotoAndTheBroadcastToastsOnce() throws Exception {
		Gallery44131_Content viewer = (Gallery44131_Content) PhotoViewerTest.openViewer(Gallery44131_Content.class, 3);
		View pager = viewer.findViewById(R.id.pager);

		// Position 3 is the fourth photo, hence photo_4.png.
		Touch.press(pager, pager.getWidth() / 2f, pager.getHeight() / 2f);
		chooseSetAsWallpaper();
		assertTrue(viewer.wallpaperPending);
		assertWallpaperIs(viewer, "Gallery44131/gallery_383105_385992_44131/photo_4.png");

		assertBroadcastToastsOnce(viewer);
		assertFalse(viewer.wallpaperPending);
	}

	@Test
	public void aBroadcastWithoutARequestShowsNothing() {
		Gallery44134 gallery = Robolectric.buildActivity(Gallery44134.class).setup().get();
		gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, ShadowToast.shownToastCount());
	}

	private static void chooseSetAsWallpaper() {
		// Idles once so the dialog shows and once after the click so the wallpaper is set before
		// the caller checks it.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Set as wallpaper", menu.getListView().getAdapter().getItem(0).toString());
		shadowOf(menu).clickOnItem(0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertWallpaperIs(Activity screen, String photoFile) throws Exception {
		Bitmap photo = BitmapFactory.decodeStream(screen.getAssets().open(photoFile));
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		// sameAs compares size, config and every pixel.
		assertTrue(photo.sameAs(wallpaper));
	}

	private static void assertBroadcastToastsOnce(Activity screen) {
		// Two broadcasts must give one toast: the first consumes the pending request, so the
		// second finds none.
		assertEquals(0, ShadowToast.shownToastCount());
		screen.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		screen.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
	}
}
