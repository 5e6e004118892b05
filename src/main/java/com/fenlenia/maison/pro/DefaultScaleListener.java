/*
 * A ScaleListener that accepts every scale event by returning true and doing nothing else.
 */
package com.fenlenia.maison.pro;

public class DefaultScaleListener implements ScaleListener {
	
	@Override
	public boolean onScale(PinchGestureDetector detector) {
		return true;
	}
}
