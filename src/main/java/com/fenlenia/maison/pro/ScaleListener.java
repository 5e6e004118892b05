/*
 * Callback taking the PinchGestureDetector, whose gesture state it can read; it returns a boolean.
 */
package com.fenlenia.maison.pro;

public interface ScaleListener {
	boolean onScale( PinchGestureDetector detector );
}
