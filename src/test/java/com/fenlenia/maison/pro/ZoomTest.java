/*
 * Touch tests of the viewer's zoomable photo: a double tap zooms to scale 2 keeping the tapped
 * point still, pinches scale up to getMaxZoom and down to a floor of 0.9, and a drag turns the
 * page at scale one but pans a zoomed photo while keeping it across the view's full width.
 */
package com.fenlenia.maison.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ZoomTest {
	@Test
	public void aDoubleTapZoomsInAboutTheTapPoint() throws Exception {
		GalleryContentScreen viewer = PhotoViewerTest.openViewer(Gallery44128_Content.class, 1);
		PhotoPagerImageView photo = PhotoViewerTest.page(viewer, 1).getPhotoView();
		float x = photo.getWidth() / 3f;
		float y = photo.getHeight() / 2f;
		float[] photoPoint = {x, y};
		// The inverse image matrix turns the view point into photo coordinates; mapped back after
		// the zoom it must land within one pixel of the tap.
		Matrix inverse = new Matrix();
		photo.getImageMatrix().invert(inverse);
		inverse.mapPoints(photoPoint);

		doubleTap(viewer.findViewById(R.id.pager), x, y);

		assertEquals(2.0F, photo.getScale(), 0.01F);
		photo.getImageMatrix().mapPoints(photoPoint);
		assertEquals(x, photoPoint[0], 1.0F);
		assertEquals(y, photoPoint[1], 1.0F);
	}

	@Test
	public void aPinchScalesThePhotoWithinItsLimits() throws Exception {
		GalleryContentScreen viewer = PhotoViewerTest.openViewer(Gallery44129_Content.class, 1);
		View pager = viewer.findViewById(R.id.pager);
		PhotoPagerImageView photo = PhotoViewerTest.page(viewer, 1).getPhotoView();
		float x = pager.getWidth() / 2f;
		float y = pager.getHeight() / 2f;

		Touch.pinch(pager, x, y, 200, 280);
		// The pinch must not count as a swipe, so the page stays at 1.
		assertEquals(1, ((PhotoViewPager) pager).getCurrentItem());
		assertTrue(photo.getScale() > 1.1F && photo.getScale() < photo.getMaxZoom());

		for (int i = 0; i < 6; i++) {
			Touch.pinch(pager, x, y, 180, 300);
		}
		// Six widening pinches overshoot, so the scale must end clamped at getMaxZoom.
		assertEquals(photo.getMaxZoom(), photo.getScale(), 0.01F);

		for (int i = 0; i < 6; i++) {
			Touch.pinch(pager, x, y, 300, 180);
		}
		assertEquals(0.9F, photo.getScale(), 0.01F);
	}

	@Test
	public void aDragTurnsThePageAtScaleOneAndPansAZoomedPhoto() throws Exception {
		GalleryContentScreen viewer = PhotoViewerTest.openViewer(Gallery44133_Content.class, 1);
		PhotoViewPager pager = (PhotoViewPager) viewer.findViewById(R.id.pager);
		float x = pager.getWidth() / 2f;
		float y = pager.getHeight() / 2f;

		Touch.drag(pager, x + 100, y, x - 100, y);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// the next frames end the pager's scroll; Robolectric draws none
		pager.computeScroll();
		pager.computeScroll();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, pager.getCurrentItem());

		PhotoViewerTest.awaitPhoto(viewer, 2);
		PhotoPagerImageView photo = PhotoViewerTest.page(viewer, 2).getPhotoView();
		doubleTap(pager, x, y);
		float[] before = new float[9];
		photo.getImageMatrix().getValues(before);

		// At scale 2 a 100 px drag must pan the photo more than 40 px left and leave the page at
		// 2.
		Touch.drag(pager, x + 50, y, x - 50, y);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(2, pager.getCurrentItem());
		float[] after = new float[9];
		photo.getImageMatrix().getValues(after);
		assertTrue(after[Matrix.MTRANS_X] < before[Matrix.MTRANS_X] - 40);
		// The 480 by 320 rectangle mapped through the image matrix must still span the view's full
		// width after the pan.
		RectF bounds = new RectF(0, 0, 480, 320);
		photo.getImageMatrix().mapRect(bounds);
		assertTrue(bounds.left <= 0 && bounds.right >= photo.getWidth());
	}

	/**
	 * The taps fall 100 ms apart on Robolectric's clock; a real 250 ms wait and an idle then let
	 * the second tap's work finish before the caller reads the scale.
	 */
	private static void doubleTap(View view, float x, float y) throws Exception {
		Touch.tap(view, x, y);
		SystemClock.sleep(100);
		Touch.tap(view, x, y);
		Thread.sleep(250);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
