/*
 * Checks the ad overlay plumbing under Robolectric. A fallback request and a no-op provider add
 * nothing to a container. An overlay is added only when its setup succeeds. A shown overlay hides
 * itself after twenty seconds unless it was shown with AdOptions.NONE.
 */
package com.fenlenia.maison.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdPlumbingTest {
	/**
	 * An overlay that can show: the app's own networks never can.
	 */
	static final class ShowingOverlay extends SlidingOverlay {
		/**
		 * setupView returns this flag, so one constructor argument picks between the success and
		 * failure paths of show.
		 */
		private final boolean setUp;

		ShowingOverlay(boolean setUp) {
			this.setUp = setUp;
		}

		@Override
		protected boolean setupView(Activity activity, View banner) {
			return setUp;
		}

		@Override
		protected boolean canShow() {
			return true;
		}

		@Override
		protected int getLayoutId() {
			return R.layout.index_grid_entry;
		}
	}

	@Test
	public void aFallbackRequestFromAScreenShowsNothing() {
		Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		FrameLayout container = new FrameLayout(dashboard);
		new FallbackManager().getNextFallbackNetwork(dashboard, container);
		assertEquals(0, container.getChildCount());
		assertFalse(new NoOpAdProviderA().show(dashboard, container, AdOptions.UP));
		assertEquals(0, container.getChildCount());
	}

	@Test
	public void aShownOverlaySlidesOutAfterTwentySecondsUnlessItsOptionIsNone() {
		Activity activity = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		FrameLayout container = new FrameLayout(activity);
		activity.setContentView(container);
		assertTrue(new ShowingOverlay(true).show(activity, container, AdOptions.DOWN));
		// The second overlay takes child index 1; because its option is NONE, it must still be
		// visible after the first one has gone.
		assertTrue(new ShowingOverlay(true).show(activity, container, AdOptions.NONE));

		// 19 seconds is just under the twenty-second delay, so the first overlay is still visible;
		// two more seconds make 21 and pass it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
		assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.GONE, container.getChildAt(0).getVisibility());
		assertEquals(View.VISIBLE, container.getChildAt(1).getVisibility());
	}

	@Test
	public void anOverlayWhoseSetupFailsIsNotShown() {
		Activity activity = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		FrameLayout container = new FrameLayout(activity);
		assertFalse(new ShowingOverlay(false).show(activity, container, AdOptions.DOWN));
		// A failed setup must leave the container empty rather than holding an overlay that is not
		// shown.
		assertEquals(0, container.getChildCount());
	}
}
