/*
 * Static helpers tied to the store chosen once into appStore. They turn market URLs into Samsung
 * deep links or short store paths, build a share intent that names the store's web page, and open
 * a market link through a chain of browser fallbacks. isAmazonStore also treats Kindle Fire
 * hardware as Amazon, and both the share text and the toast check Amazon before Samsung.
 */
package com.fenlenia.maison.pro;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

public final class AppStoreHelper {
	/**
	 * Set once at class load from AppStore.detect and never reassigned here, so every store check
	 * in this class sees the same value.
	 */
	public static final AppStore appStore = AppStore.detect();

	public static String resolveDeepLink(Context context, String marketUrl) {
		String packageName = context != null ? buildSamsungUrl(context.getPackageName()) : "";
		if (marketUrl != null && !marketUrl.equals("")) {
			Uri uri = Uri.parse(marketUrl);
			if (uri != null) {
				String queryParameter = uri.getQueryParameter("id");
				if (queryParameter != null) {
					packageName = buildSamsungUrl(queryParameter);
				}
			} else {
				int indexOf = marketUrl.indexOf("details?id=");
				if (0 <= indexOf) {
					packageName = buildSamsungUrl(marketUrl.substring(indexOf + "details?id=".length()));
				}
			}
		}
		return packageName;
	}

	/**
	 * Markers are tried in a fixed order, and the text after the first one found is rewritten;
	 * "developer?id=Dev" gives "android?s=Dev". "?q=pub:" must come before "?q=", or "?q=pub:Foo"
	 * would give "android?s=pub:Foo" instead of "android?s=Foo". A null URL, or one with no
	 * marker, gives "".
	 */
	public static String toStoreUrl(String marketUrl) {
		if (marketUrl != null) {
			int indexOf = marketUrl.indexOf("details?id=");
			if (0 <= indexOf) {
				indexOf = "details?id=".length() + indexOf;
				return String.format("android?p=%s", marketUrl.substring(indexOf));
			}
			indexOf = marketUrl.indexOf("developer?id=");
			if (0 <= indexOf) {
				indexOf = "developer?id=".length() + indexOf;
				return String.format("android?s=%s", marketUrl.substring(indexOf));
			}
			indexOf = marketUrl.indexOf("?q=pub:");
			if (0 <= indexOf) {
				indexOf = "?q=pub:".length() + indexOf;
				return String.format("android?s=%s", marketUrl.substring(indexOf));
			}
			indexOf = marketUrl.indexOf("?q=");
			if (0 <= indexOf) {
				indexOf = "?q=".length() + indexOf;
				return String.format("android?s=%s", marketUrl.substring(indexOf));
			}
			indexOf = marketUrl.indexOf("?asin=");
			if (0 <= indexOf) {
				// keeps the "?asin=" prefix itself
				return String.format("android%s", marketUrl.substring(indexOf));
			}
			// ".../gp/product/B00X" gives "android?asin=B00X", the same shape that the ?asin= case
			// returns.
			indexOf = marketUrl.indexOf("/gp/product/");
			if (0 <= indexOf) {
				indexOf = "/gp/product/".length() + indexOf;
				return String.format("android?asin=%s", marketUrl.substring(indexOf));
			}
		}
		return "";
	}

	/**
	 * Returns null for a null context. Otherwise the chosen string resource is formatted with the
	 * app name and a store web URL that ends in this package's name. Amazon is tested first, so a
	 * Kindle Fire gets the Amazon text even when appStore is SAMSUNG_APP_STORE.
	 */
	public static Intent createShareIntent(Context context) {
		Intent intent = null;
		if (context != null) {
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			if (isAmazonStore()) {
				intent.putExtra(Intent.EXTRA_TEXT, String.format(context.getString(R.string.share_app_amazon), context.getString(R.string.app_name), String.format("%s%s", "http://www.amazon.com/gp/mas/dl/android?p=", context.getPackageName())));
			} else if (isSamsungStore()) {
				intent.putExtra(Intent.EXTRA_TEXT, String.format(context.getString(R.string.share_app_samsung), context.getString(R.string.app_name), String.format("%s%s", "http://www.samsungapps.com/appquery/appDetail.as?appId=", context.getPackageName())));
			} else {
				intent.putExtra(Intent.EXTRA_TEXT, String.format(context.getString(R.string.share_app_google), context.getString(R.string.app_name), String.format("%s%s", "https://play.google.com/store/apps/details?id=", context.getPackageName())));
			}
		}
		return intent;
	}

	/**
	 * The null check keeps concat from throwing and yields "" instead of a link.
	 */
	private static String buildSamsungUrl(String packageName) {
		return packageName != null ? "samsungapps://ProductDetail/".concat(packageName) : "";
	}

	public static boolean isSamsungStore() {
		return appStore == AppStore.SAMSUNG_APP_STORE;
	}

	/**
	 * Tries marketUrl first, then webUrl in two fixed browser activities, then in any browsable
	 * activity. A toast appears only when every step fails with ActivityNotFoundException. An empty
	 * webUrl makes the fallbacks return without starting anything, so no toast is shown.
	 */
	public static void openMarketLink(Context context, String marketUrl, String webUrl) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			try {
				openBrowserActivity(context, webUrl, Intent.CATEGORY_BROWSABLE, "com.android.browser", "com.android.browser.BrowserActivity");
			} catch (ActivityNotFoundException e2) {
				try {
					openBrowserActivity(context, webUrl, Intent.CATEGORY_BROWSABLE, "com.google.android.browser", "com.google.android.browser.BrowserActivity");
				} catch (ActivityNotFoundException | SecurityException e3) {
					try {
						openInBrowser(context, webUrl);
					} catch (ActivityNotFoundException e4) {
						// Amazon and Samsung builds share one message; every other build gets the
						// Play message.
						if (isAmazonStore()) {
							Toast.makeText(context, R.string.no_app_found_to_open_market_link, Toast.LENGTH_SHORT).show();
						} else if (isSamsungStore()) {
							Toast.makeText(context, R.string.no_app_found_to_open_market_link, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, R.string.no_app_found_to_open_play_link, Toast.LENGTH_SHORT).show();
						}
					}
				}
			} catch (SecurityException e7) {
				try {
					openInBrowser(context, webUrl);
				} catch (ActivityNotFoundException | SecurityException e5) {
					// no activity can open the link; give up silently
				}
			}
		}
	}

	/**
	 * Does nothing for a null or empty url. Otherwise the system picks any activity that handles a
	 * browsable VIEW of the url, and a missing handler reaches the caller as
	 * ActivityNotFoundException.
	 */
	private static void openInBrowser(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		if (url != null && !url.equals("")) {
			intent.setData(Uri.parse(url));
			intent.addCategory(Intent.CATEGORY_BROWSABLE);

			context.startActivity(intent);
		}
	}

	/**
	 * Same as openInBrowser, except the intent is pinned to one package and class. startActivity
	 * therefore throws ActivityNotFoundException when that component is absent, and openMarketLink
	 * moves on to its next fallback.
	 */
	private static void openBrowserActivity(Context context, String url, String category, String packageName, String className) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		if (url != null && !url.equals("")) {
			intent.setData(Uri.parse(url));
			intent.addCategory(category);
			intent.setClassName(packageName, className);

			context.startActivity(intent);
		}
	}

	public static boolean isAmazonStore() {
		// True for an Amazon build and for any Kindle Fire device, whatever appStore holds.
		return appStore == AppStore.AMAZON_APP_STORE || isKindleFire();
	}

	public static boolean isKindleFire() {
		// Requires manufacturer exactly "Amazon" and a model that is "Kindle Fire" or starts with
		// "KF"; both comparisons are case-sensitive.
		return Build.MANUFACTURER.equals("Amazon") && (Build.MODEL.equals("Kindle Fire") || Build.MODEL.startsWith("KF"));
	}
}
