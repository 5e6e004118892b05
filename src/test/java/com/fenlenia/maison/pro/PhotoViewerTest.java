/*
 * Robolectric tests of the photo viewer screens: each opens at the position given in the
 * "index_position" extra and shows a title and caption panel per page. A tap hides or shows that
 * panel on every live page, the hidden state survives recreation, and photos still load after the
 * pages' static loader is cleared. Photos arrive off the main thread, so each check first waits
 * for the page's drawable; ZoomTest and WallpaperTest reuse openViewer, awaitPhoto and page.
 */
package com.fenlenia.maison.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {
	/**
	 * setup() runs create, start and resume, but the photo arrives later, so this returns only
	 * once the page at position shows a drawable.
	 */
	static GalleryContentScreen openViewer(Class<? extends GalleryContentScreen> viewerClass, int position) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), viewerClass).putExtra("index_position", position);
		GalleryContentScreen viewer = Robolectric.buildActivity(viewerClass, intent).setup().get();
		awaitPhoto(viewer, position);
		return viewer;
	}

	static void awaitPhoto(GalleryContentScreen viewer, int position) throws InterruptedException {
		// Idle polls up to 250 times 20 ms, about five seconds, and fails if the page is still
		// absent or blank; a null page counts as not ready yet.
		Idle.until(() -> page(viewer, position) != null && page(viewer, position).getPhotoView().getDrawable() != null);
	}

	static PhotoViewerFragment page(GalleryContentScreen viewer, int position) {
		return (PhotoViewerFragment) viewer.getLiveFragment(position);
	}

	@Test
	public void eachViewerOpensAtTheGivenPhotoWithItsTitleAndCaptionAndPages() throws Exception {
		String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.activity_000_titles);
		// Gallery numbers 0 to 8 build the names Gallery44126_Content through Gallery44134_Content
		// and index the titles array; asSubclass throws if a named class is not a
		// GalleryContentScreen.
		for (int gallery = 0; gallery < 9; gallery++) {
			Class<? extends GalleryContentScreen> viewerClass = Class.forName(
					"com.fenlenia.maison.pro.Gallery" + (44126 + gallery) + "_Content").asSubclass(GalleryContentScreen.class);
			GalleryContentScreen viewer = openViewer(viewerClass, 2);
			PhotoViewPager pager = (PhotoViewPager) viewer.findViewById(R.id.pager);
			assertEquals(2, pager.getCurrentItem());
			// Positions count from zero but captions from one, so position 2 must read the title
			// plus " 3" and "Photo 3 of the <lower-case title> gallery."
			assertCaption(page(viewer, 2), titles[gallery] + " 3", "Photo 3 of the " + titles[gallery].toLowerCase() + " gallery.");

			pager.setCurrentItem(3);
			// setCurrentItem with no flag scrolls smoothly, so page 3's photo is awaited before
			// its caption is read.
			awaitPhoto(viewer, 3);
			assertCaption(page(viewer, 3), titles[gallery] + " 4", "Photo 4 of the " + titles[gallery].toLowerCase() + " gallery.");
		}
	}

	@Test
	public void aPhotoWithoutTitleOrCaptionShowsNoPanel() throws Exception {
		GalleryContentScreen viewer = openViewer(Gallery44134_Content.class, 0);
		// The first photo of Gallery44134_Content has neither title nor caption, so the whole
		// panel must be GONE, not merely empty.
		assertEquals(View.GONE, page(viewer, 0).getView().findViewById(R.id.textHolder).getVisibility());
	}

	@Test
	public void aTapOnThePhotoHidesTheCaptionsOfTheLivePagesAndAnotherBringsThemBack() throws Exception {
		Gallery44127_Content viewer = (Gallery44127_Content) openViewer(Gallery44127_Content.class, 2);
		View pager = viewer.findViewById(R.id.pager);

		tapPhoto(pager);
		assertFalse(viewer.detailsVisible);
		// Pages 1 to 3 are the shown page and its two neighbours, and the tap must reach each of
		// them, not only the current one.
		for (int position = 1; position <= 3; position++) {
			assertEquals(View.GONE, panel(viewer, position).getVisibility());
		}

		tapPhoto(pager);
		assertTrue(viewer.detailsVisible);
		for (int position = 1; position <= 3; position++) {
			assertEquals(View.VISIBLE, panel(viewer, position).getVisibility());
		}
	}

	@Test
	public void aHiddenCaptionStaysHiddenWhenTheScreenIsRecreated() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Gallery44133_Content.class).putExtra("index_position", 3);
		ActivityController<Gallery44133_Content> controller = Robolectric.buildActivity(Gallery44133_Content.class, intent).setup();
		awaitPhoto(controller.get(), 3);
		View pager = controller.get().findViewById(R.id.pager);
		tapPhoto(pager);

		Gallery44133_Content viewer = controller.recreate().get();
		awaitPhoto(viewer, 3);
		// Each viewer class names its flag differently: visible here, detailsVisible in
		// Gallery44127_Content.
		assertFalse(viewer.visible);
		assertEquals(View.GONE, panel(viewer, 3).getVisibility());

		// Page 1 was not live before, so the adapter makes it with the restored flag.
		PhotoViewPager newPager = (PhotoViewPager) viewer.findViewById(R.id.pager);
		newPager.setCurrentItem(1, false);
		awaitPhoto(viewer, 1);
		assertEquals(View.GONE, panel(viewer, 1).getVisibility());

		tapPhoto(newPager);
		assertTrue(viewer.visible);
		assertEquals(View.VISIBLE, panel(viewer, 1).getVisibility());
	}

	@Test
	public void pagesRestoredInANewProcessStillLoadThePhotos() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Gallery44131_Content.class).putExtra("index_position", 2);
		ActivityController<Gallery44131_Content> controller = Robolectric.buildActivity(Gallery44131_Content.class, intent).setup();
		awaitPhoto(controller.get(), 2);
		// A new process starts with no loader handed to the pages yet.
		Field loader = PhotoViewerFragment.class.getDeclaredField("loader");
		loader.setAccessible(true);
		// The field is static, hence the null target; a rename makes getDeclaredField throw before
		// recreation.
		loader.set(null, null);

		GalleryContentScreen viewer = controller.recreate().get();
		awaitPhoto(viewer, 2);
		// Page 3, a neighbour of page 2, is awaited too, so a restored off-screen page is checked
		// as well as the shown one.
		awaitPhoto(viewer, 3);
	}

	private static void tapPhoto(View pager) {
		// Taps at mid width and a third of the height, then runs the looper a simulated second so
		// delayed work the tap posts is done before the caller asserts.
		Touch.tap(pager, pager.getWidth() / 2f, pager.getHeight() / 3f);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static View panel(GalleryContentScreen viewer, int position) {
		return page(viewer, position).getView().findViewById(R.id.textHolder);
	}

	/**
	 * A captioned page needs its drawable loaded, its panel VISIBLE and both texts exactly as
	 * given.
	 */
	private static void assertCaption(PhotoViewerFragment page, String title, String caption) {
		assertNotNull(page.getPhotoView().getDrawable());
		assertEquals(View.VISIBLE, page.getView().findViewById(R.id.textHolder).getVisibility());
		assertEquals(title, ((TextView) page.getView().findViewById(R.id.title)).getText().toString());
		assertEquals(caption, ((TextView) page.getView().findViewById(R.id.caption)).getText().toString());
	}
}
