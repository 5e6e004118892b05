package com.fenlenia.maison.pro;

/**
 * Attribute sets that custom views read from their layout.
 */
final class StyleableResources {
	/**
	 * Index 0 is the slide duration in milliseconds.
	 */
	static final int[] SlidingPanel = R.styleable.SlidingPanel;
}
