package com.fenlenia.maison.pro;

import android.content.ComponentName;

/**
 * One past choice: the activity chosen, when, and the weight it adds to that activity.
 */
public final class HistoricalRecord {
	final ComponentName activity;
	final long time;
	final float weight;

	public HistoricalRecord(ComponentName activity, long time, float weight) {
		this.activity = activity;
		this.time = time;
		this.weight = weight;
	}
}
