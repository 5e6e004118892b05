package com.fenlenia.maison.pro;

import android.content.ComponentName;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the model's history file on the model's executor, then hands the records to the model on
 * its handler's thread, ahead of the records added since, and sorts again. A missing or damaged
 * file reads as no history.
 */
final class ReadHistoryTask implements Runnable {
	static final String TAG_RECORDS = "historical-records";
	static final String TAG_RECORD = "historical-record";
	static final String ATTR_ACTIVITY = "activity";
	static final String ATTR_TIME = "time";
	static final String ATTR_WEIGHT = "weight";

	final ActivityPickerModel model;

	ReadHistoryTask(ActivityPickerModel model) {
		this.model = model;
	}

	@Override
	public final void run() {
		final List<HistoricalRecord> records = new ArrayList<HistoricalRecord>();
		try {
			InputStream in = model.context.openFileInput(model.historyFile);
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, "UTF-8");
				for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
					if (type == XmlPullParser.START_TAG && TAG_RECORD.equals(parser.getName())) {
						records.add(new HistoricalRecord(
								ComponentName.unflattenFromString(parser.getAttributeValue(null, ATTR_ACTIVITY)),
								Long.parseLong(parser.getAttributeValue(null, ATTR_TIME)),
								Float.parseFloat(parser.getAttributeValue(null, ATTR_WEIGHT))));
					}
				}
			} finally {
				in.close();
			}
		} catch (IOException | XmlPullParserException | RuntimeException e) {
			return;
		}
		model.handler.post(new Runnable() {
			@Override
			public void run() {
				synchronized (model.instanceLock) {
					model.historicalRecords.addAll(0, records);
					model.pruneHistory();
				}
				model.sortActivities();
			}
		});
	}
}
