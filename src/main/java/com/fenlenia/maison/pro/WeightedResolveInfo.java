/*
 * Wraps a ResolveInfo with a mutable weight and its owning ActivityPickerModel. Ordering, equality
 * and hashing all use the weight alone, so for non-negative weights sorting puts heavier entries
 * first.
 */
package com.fenlenia.maison.pro;

import android.content.pm.ResolveInfo;

import java.math.BigDecimal;

public final class WeightedResolveInfo implements Comparable<WeightedResolveInfo> {
	public final ResolveInfo resolveInfo;
	public float weight;
	final ActivityPickerModel owner;

	public WeightedResolveInfo(ActivityPickerModel activityPickerModel, ResolveInfo resolveInfo) {
		this.owner = activityPickerModel;
		this.resolveInfo = resolveInfo;
	}

	@Override
	public final int compareTo(WeightedResolveInfo other) {
		// Compares raw float bits, which order non-negative floats the same way as their values.
		// With this at 1.0 (0x3F800000) and other at 2.0 (0x40000000) the result is positive, so
		// the higher weight sorts first.
		return Float.floatToIntBits(other.weight) - Float.floatToIntBits(this.weight);
	}

	/**
	 * Entries for different activities with equal weights are equal, because resolveInfo is not
	 * compared.
	 */
	@Override
	public final boolean equals(Object obj) {
		boolean equal = true;
		if (this != obj) {
			if (obj == null) {
				equal = false;
			} else if (getClass() != obj.getClass()) {
				equal = false;
			} else if (Float.floatToIntBits(this.weight) != Float.floatToIntBits(((WeightedResolveInfo) obj).weight)) {
				equal = false;
			}
		}
		return equal;
	}

	@Override
	public final int hashCode() {
		// Uses only the weight, matching equals.
		return Float.floatToIntBits(this.weight) + 31;
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("[");
		stringBuilder.append("resolveInfo:").append(this.resolveInfo.toString());
		// BigDecimal prints the float's exact binary value, so a weight of 0.1f shows as
		// 0.100000001490116119384765625.
		stringBuilder.append("; weight:").append(new BigDecimal(this.weight));
		stringBuilder.append("]");
		return stringBuilder.toString();
	}
}
