package com.fenlenia.maison.pro;

/**
 * Build settings of the app. This build is a release build.
 */
public final class BuildConfig {
	public static final boolean DEBUG = false;
}
