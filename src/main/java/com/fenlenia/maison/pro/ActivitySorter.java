package com.fenlenia.maison.pro;

import java.util.List;

/**
 * Orders a model's WeightedResolveInfo list in place from its HistoricalRecord list.
 */
public interface ActivitySorter {
	void sort(List<WeightedResolveInfo> activities, List<HistoricalRecord> historicalRecords);
}
