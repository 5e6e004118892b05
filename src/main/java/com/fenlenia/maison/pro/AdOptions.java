package com.fenlenia.maison.pro;

/**
 * The direction in which a shown overlay slides out; NONE leaves it in place.
 */
public enum AdOptions {
	UP,
	DOWN,
	NONE
}
