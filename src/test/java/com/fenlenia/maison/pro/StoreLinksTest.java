/*
 * Tests of AppStoreHelper links: store URLs shortened to a query form, deep links naming the
 * linked package or this app's own, and a market link that opens in a store app, else a browser,
 * else shows a toast. Handlers are added to Robolectric's package manager between calls, so one
 * dashboard walks through all three outcomes.
 */
package com.fenlenia.maison.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreLinksTest {
	private static final String MARKET = "market://details?id=org.example.app";
	private static final String WEB = "https://play.google.com/store/apps/details?id=org.example.app";

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void storeUrlsTakeTheirShortForm() {
		// Play detail and developer links, market searches with or without "pub:" and both Amazon
		// link shapes map to p, s or asin; an unknown host or null gives the empty string.
		assertEquals("android?p=org.example.app", AppStoreHelper.toStoreUrl(WEB));
		assertEquals("android?s=Example+Studio", AppStoreHelper.toStoreUrl("https://play.google.com/store/apps/developer?id=Example+Studio"));
		assertEquals("android?s=Example", AppStoreHelper.toStoreUrl("market://search?q=pub:Example"));
		assertEquals("android?s=gallery", AppStoreHelper.toStoreUrl("market://search?q=gallery"));
		assertEquals("android?asin=B00X", AppStoreHelper.toStoreUrl("http://www.amazon.com/gp/mas/dl/android?asin=B00X"));
		assertEquals("android?asin=B00X", AppStoreHelper.toStoreUrl("http://www.amazon.com/gp/product/B00X"));
		assertEquals("", AppStoreHelper.toStoreUrl("https://example.org/"));
		assertEquals("", AppStoreHelper.toStoreUrl(null));
	}

	@Test
	public void aDeepLinkNamesTheLinkedAppOrElseThisOne() {
		assertEquals("samsungapps://ProductDetail/org.example.app", AppStoreHelper.resolveDeepLink(app, MARKET));
		// A search link carries no id, so like a null link it falls back to this app's package; a
		// null context gives the empty string.
		assertEquals("samsungapps://ProductDetail/com.fenlenia.maison.pro", AppStoreHelper.resolveDeepLink(app, "market://search?q=gallery"));
		assertEquals("samsungapps://ProductDetail/com.fenlenia.maison.pro", AppStoreHelper.resolveDeepLink(app, null));
		assertEquals("", AppStoreHelper.resolveDeepLink(null, null));
	}

	@Test
	public void aMarketLinkOpensInTheStoreElseInABrowserElseToasts() {
		Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		// With activity checking on, starting an intent nothing resolves throws, so this first
		// call, with no handlers yet, must start nothing and toast.
		shadowOf(app).checkActivities(true);
		AppStoreHelper.openMarketLink(dashboard, MARKET, WEB);
		assertNull(shadowOf(dashboard).getNextStartedActivity());
		assertEquals("No app was found to open the Google Play link.", ShadowToast.getTextOfLatestToast());

		handle("org.example.browser", "https");
		AppStoreHelper.openMarketLink(dashboard, MARKET, WEB);
		assertEquals(WEB, shadowOf(dashboard).getNextStartedActivity().getDataString());

		handle("org.example.store", "market");
		AppStoreHelper.openMarketLink(dashboard, MARKET, WEB);
		assertEquals(MARKET, shadowOf(dashboard).getNextStartedActivity().getDataString());
		// Once a market handler exists it wins, and the toast count stays at the one from the
		// first call.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	private void handle(String packageName, String scheme) {
		ComponentName activity = new ComponentName(packageName, packageName + ".Open");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addCategory(Intent.CATEGORY_BROWSABLE);
		filter.addDataScheme(scheme);
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
	}
}
