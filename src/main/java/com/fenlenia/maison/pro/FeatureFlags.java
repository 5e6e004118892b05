/*
 * Holds two public mutable static counters, both starting at 0, and an isActive check that always
 * returns false.
 */
package com.fenlenia.maison.pro;

public final class FeatureFlags {
	public static int pendingCount = 0;
	public static int activeCount = 0;

	public static boolean isActive() {
		return false;
	}
}
