package com.fenlenia.maison.pro;

/**
 * Cubic ease-out function for computing animation progress, starting from a value of zero.
 */
public final class Easing {
	/**
	 * @param time The current time.
	 * @param change The total change in value to be animated.
	 * @param duration The total duration of the animation process.
	 * @return The new value of the animation as computed by the current time.
	 */
	public static float easeOutCubic(float time, float change, float duration) {
		// t runs from -1 at time 0 to 0 at time == duration. With change 100 and half the
		// duration, t = -0.5, giving (1 - 0.125) * 100 = 87.5.
		float t = time / duration - 1.0F;		
		return (t * (t * t) + 1.0F) * change + 0.0F;
	}
}
