package com.fenlenia.maison.pro;

/**
 * Receives each step of a pinch: the step's scale factor and the focus point between the fingers.
 */
public interface OnScaleListener {
	boolean onScale(float scale, float centerX, float centerY);
}
