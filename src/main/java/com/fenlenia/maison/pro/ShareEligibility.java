/*
 * Single boolean query; ShareVisibilityAdapter returns its answer as the share visibility.
 */
package com.fenlenia.maison.pro;

public interface ShareEligibility {
	boolean canShare();
}
