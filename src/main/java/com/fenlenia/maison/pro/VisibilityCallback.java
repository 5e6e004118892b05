package com.fenlenia.maison.pro;

/**
 * Asked when the user picks an activity. True means the choice was handled elsewhere, and the model
 * then records no history and returns no intent.
 */
public interface VisibilityCallback {
	boolean isVisible();
}
