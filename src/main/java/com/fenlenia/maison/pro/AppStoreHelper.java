package com.fenlenia.maison.pro;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

public final class AppStoreHelper {
	/**
	 * Fixed once at class load; every store check below reads this value.
	 */
	public static final AppStore appStore = AppStore.detect();

	public static String resolveDeepLink(Context context, String str) {
		String packageName = context != null ? buildSamsungUrl(context.getPackageName()) : "";
		if (str != null && !str.equals("")) {
			Uri uri = Uri.parse(str);
			if (uri != null) {
				String queryParameter = uri.getQueryParameter("id");
				if (queryParameter != null) {
					packageName = buildSamsungUrl(queryParameter);
				}
			} else {
				int indexOf = str.indexOf("details?id=");
				if (0 <= indexOf) {
					packageName = buildSamsungUrl(str.substring(indexOf + "details?id=".length()));
				}
			}
		}
		return packageName;
	}

	public static String toStoreUrl(String str) {
		if (str != null) {
			int indexOf = str.indexOf("details?id=");
			if (0 <= indexOf) {
				indexOf = "details?id=".length() + indexOf;
				return String.format("android?p=%s", str.substring(indexOf));
			}
			indexOf = str.indexOf("developer?id=");
			if (0 <= indexOf) {
				indexOf = "developer?id=".length() + indexOf;
				return String.format("android?s=%s", str.substring(indexOf));
			}
			indexOf = str.indexOf("?q=pub:");
			if (0 <= indexOf) {
				indexOf = "?q=pub:".length() + indexOf;
				return String.format("android?s=%s", str.substring(indexOf));
			}
			indexOf = str.indexOf("?q=");
			if (0 <= indexOf) {
				indexOf = "?q=".length() + indexOf;
				return String.format("android?s=%s", str.substring(indexOf));
			}
			indexOf = str.indexOf("?asin=");
			if (0 <= indexOf) {
				// keeps the "?asin=" prefix itself
				return String.format("android%s", str.substring(indexOf));
			}
			indexOf = str.indexOf("/gp/product/");
			if (0 <= indexOf) {
				indexOf = "/gp/product/".length() + indexOf;
				return String.format("android?asin=%s", str.substring(indexOf));
			}
		}
		return "";
	}

	/**
	 * Returns null for a null context. Otherwise it returns a text/plain SEND intent whose text
	 * fills the store's share string with the app name and a store URL ending in the package name.
	 * Amazon is checked first, so a Kindle Fire device gets the Amazon text whatever appStore
	 * holds.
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

	private static String buildSamsungUrl(String str) {
		return str != null ? "samsungapps://ProductDetail/".concat(str) : "";
	}

	public static boolean isSamsungStore() {
		return appStore == AppStore.SAMSUNG_APP_STORE;
	}

	/**
	 * Tries str first, then str2 in two fixed browser activities, then in any browsable activity.
	 * A toast appears only when every step fails with ActivityNotFoundException. An empty str2
	 * makes the fallbacks return without starting anything, so no toast is shown.
	 */
	public static void openMarketLink(Context context, String str, String str2) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			try {
				openBrowserActivity(context, str2, Intent.CATEGORY_BROWSABLE, "com.android.browser", "com.android.browser.BrowserActivity");
			} catch (ActivityNotFoundException e2) {
				try {
					openBrowserActivity(context, str2, Intent.CATEGORY_BROWSABLE, "com.google.android.browser", "com.google.android.browser.BrowserActivity");
				} catch (ActivityNotFoundException | SecurityException e3) {
					try {
						openInBrowser(context, str2);
					} catch (ActivityNotFoundException e4) {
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
				// A SecurityException from the first browser skips the second browser.
				try {
					openInBrowser(context, str2);
				} catch (ActivityNotFoundException | SecurityException e5) {
					// no activity can open the link; give up silently
				}
			}
		}
	}

	private static void openInBrowser(Context context, String str) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// A null or empty url returns quietly, so the caller's next fallback and toast never run.
		if (str != null && !str.equals("")) {
			intent.setData(Uri.parse(str));
			intent.addCategory(Intent.CATEGORY_BROWSABLE);

			context.startActivity(intent);
		}
	}

	private static void openBrowserActivity(Context context, String str, String str2, String str3, String str4) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		if (str != null && !str.equals("")) {
			intent.setData(Uri.parse(str));
			intent.addCategory(str2);
			// Pins one activity; if that package is absent, startActivity throws
			// ActivityNotFoundException and the caller moves on.
			intent.setClassName(str3, str4);

			context.startActivity(intent);
		}
	}

	public static boolean isAmazonStore() {
		// A Kindle Fire device counts as the Amazon store even when appStore says otherwise.
		return appStore == AppStore.AMAZON_APP_STORE || isKindleFire();
	}

	public static boolean isKindleFire() {
		// Manufacturer must equal "Amazon" exactly; the model must be "Kindle Fire" or start with
		// "KF".
		return Build.MANUFACTURER.equals("Amazon") && (Build.MODEL.equals("Kindle Fire") || Build.MODEL.startsWith("KF"));
	}
}
