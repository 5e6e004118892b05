package com.fenlenia.maison.pro;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a copy of the model's history to its file on the model's executor. The history file
 * holds one historical-record element per record, oldest first.
 */
final class PersistHistoryTask implements Runnable {
	final ActivityPickerModel model;

	PersistHistoryTask(ActivityPickerModel model) {
		this.model = model;
	}

	@Override
	public final void run() {
		List<HistoricalRecord> records;
		synchronized (model.instanceLock) {
			records = new ArrayList<HistoricalRecord>(model.historicalRecords);
		}
		try {
			OutputStream out = model.context.openFileOutput(model.historyFile, Context.MODE_PRIVATE);
			try {
				XmlSerializer serializer = Xml.newSerializer();
				serializer.setOutput(out, "UTF-8");
				serializer.startDocument("UTF-8", true);
				serializer.startTag(null, ReadHistoryTask.TAG_RECORDS);
				for (HistoricalRecord historicalRecord : records) {
					serializer.startTag(null, ReadHistoryTask.TAG_RECORD);
					serializer.attribute(null, ReadHistoryTask.ATTR_ACTIVITY, historicalRecord.activity.flattenToString());
					serializer.attribute(null, ReadHistoryTask.ATTR_TIME, String.valueOf(historicalRecord.time));
					serializer.attribute(null, ReadHistoryTask.ATTR_WEIGHT, String.valueOf(historicalRecord.weight));
					serializer.endTag(null, ReadHistoryTask.TAG_RECORD);
				}
				serializer.endTag(null, ReadHistoryTask.TAG_RECORDS);
				serializer.endDocument();
			} finally {
				out.close();
			}
		} catch (IOException e) {
			// the history stays in memory, and the next choice writes the file again
		}
	}
}
