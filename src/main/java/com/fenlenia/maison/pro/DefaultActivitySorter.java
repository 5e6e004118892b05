package com.fenlenia.maison.pro;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Weighs each activity by the sum of the weights of its history records and puts the heaviest
 * first. Activities of equal weight keep their order.
 */
final class DefaultActivitySorter implements ActivitySorter {
	final ActivityPickerModel model;

	DefaultActivitySorter(ActivityPickerModel model) {
		this.model = model;
	}

	@Override
	public final void sort(List<WeightedResolveInfo> activities, List<HistoricalRecord> historicalRecords) {
		Map<ComponentName, WeightedResolveInfo> byComponent = new HashMap<ComponentName, WeightedResolveInfo>();
		for (WeightedResolveInfo info : activities) {
			ActivityInfo activityInfo = info.resolveInfo.activityInfo;
			info.weight = 0.0F;
			byComponent.put(new ComponentName(activityInfo.packageName, activityInfo.name), info);
		}
		for (HistoricalRecord historicalRecord : historicalRecords) {
			WeightedResolveInfo info = byComponent.get(historicalRecord.activity);
			if (info != null) {
				info.weight += historicalRecord.weight;
			}
		}
		Collections.sort(activities);
	}
}
