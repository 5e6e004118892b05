package com.fenlenia.maison.pro;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One model per history file. It holds the activities that resolve the current intent, sorted
 * using the history of past choices, and notifies observers on change.
 */
class ActivityPickerModel extends DataSetObservable {
	static final String TAG = ActivityPickerModel.class.getSimpleName();
	/**
	 * Guards sModels.
	 */
	private static final Object sRegistryLock = new Object();
	/**
	 * Models keyed by history file name.
	 */
	private static final Map<String, ActivityPickerModel> sModels = new HashMap<String, ActivityPickerModel>();
	/**
	 * The executor for loading/storing history data on a background thread.
	 */
	private static final Executor sExecutor = Executors.newSingleThreadExecutor();
	/**
	 * Application context, so a cached model never holds an Activity.
	 */
	final Context context;
	/**
	 * The history file name.
	 */
	final String historyFile;
	/**
	 * Lock for synchronizing the access to data.
	 */
	final Object instanceLock = new Object();
	private final List<WeightedResolveInfo> activities = new ArrayList<WeightedResolveInfo>();
	/**
	 * Historical records of chosen activities.
	 */
	final List<HistoricalRecord> historicalRecords = new ArrayList<HistoricalRecord>();
	/**
	 * Bound to the looper of the thread that first calls getInstance, so that thread needs a
	 * Looper.
	 */
	final Handler handler = new Handler();

	/**
	 * The intent for which last set of activities was queried
	 */
	private Intent intent;
	/**
	 * The callback notified when the user chooses an activity
	 */
	private VisibilityCallback chooseListener;
	/**
	 * Sorter
	 */
	private ActivitySorter activitySorter =
			new DefaultActivitySorter(this);
	/**
	 * Maximum number of historical records kept
	 */
	private int historySize = 50;
	/**
	 * Whether the history should be read on the next call of
	 * {@link #getInstance(Context, String)}
	 */
	private boolean readHistoryPending = true;
	/**
	 * Whether reading the history has been requested
	 */
	private boolean historyLoaded = false;

	/**
	 * Starts true so that the first getInstance schedules a history read.
	 */
	boolean historyChanged = true;

	private ActivityPickerModel(final Context context, final String historyFileName) {
		this.context = context.getApplicationContext();

		// An empty name is kept as is, which turns off reading and persisting. Any other name gets
		// ".xml" appended at most once.
		if (
				(TextUtils.isEmpty(historyFileName)) ||
						(historyFileName.endsWith(".xml"))) {

			this.historyFile = historyFileName;
		} else {

			this.historyFile = historyFileName + ".xml";
		}
	}

	/**
	 * Returns the instance for the given history file name, creating it if needed.
	 *
	 * @param context        Context to use
	 * @param historyFileName The history file name.
	 * @return the instance.
	 */
	public static ActivityPickerModel getInstance(final Context context,
			final String historyFileName) {
		// The registry is keyed by the name as passed, before any suffix is added.
		synchronized (sRegistryLock) {
			ActivityPickerModel instance = sModels.get(historyFileName);
			if (instance == null) {
				instance = new ActivityPickerModel(context, historyFileName);
				sModels.put(historyFileName, instance);
			}
			synchronized (instance.instanceLock) {
				// A read is scheduled only when it is pending and the history has changed.
				// historyLoaded is set even for an empty file name, so later persisting does not
				// throw.
				if ((instance.readHistoryPending) && (instance.historyChanged)) {

					instance.readHistoryPending = false;
					instance.historyLoaded = true;

					if (!TextUtils.isEmpty(instance.historyFile)) {
						sExecutor.execute(new ReadHistoryTask(instance));
					}
				}
			}
			return instance;
		}
	}


	/**
	 * Adds a record, trims to historySize, persists in the background, then re-sorts.
	 */
	private boolean addHistoricalRecord(final HistoricalRecord historicalRecord) {
		boolean added = false;

		synchronized (this.instanceLock) {

			added = this.historicalRecords.add(historicalRecord);

			if (added) {
				this.historyChanged = true;
				pruneHistory();

				// Persist the history on the background executor
				synchronized (this.instanceLock) {

					// Persisting requires a prior getInstance call. This nested lock is the same
					// reentrant monitor.
					if (!this.historyLoaded) {
						throw new IllegalStateException(
								"No preceding call to #readHistoricalData");
					}

					if (this.historyChanged) {
						this.historyChanged = false;
						// Arms another read, which runs on a later getInstance only once
						// historyChanged is set again.
						this.readHistoryPending = true;
						if (!TextUtils.isEmpty(this.historyFile)) {
							sExecutor.execute(new PersistHistoryTask(this));
						}
					}
				}

				sortActivities();
			}
		}

		return added;
	}

	final void sortActivities() {
		synchronized (this.instanceLock) {
			if ((this.activitySorter != null) &&
					(!this.activities.isEmpty())) {

				final ActivitySorter sorter = this.activitySorter;
				// The sorter reorders activities in place. The history is passed as a read-only
				// view.
				sorter.sort(
						this.activities, Collections.unmodifiableList(this.historicalRecords));

				notifyChanged();
			}
		}
	}

	/**
	 * Prunes the history based on the constraint of historical size.
	 */
	final void pruneHistory() {
		final List<HistoricalRecord> historic = this.historicalRecords;
		// The oldest records are at the front. Example: 53 records with a size of 50 removes the
		// first 3.
		final int pruneCount = historic.size() - this.historySize;
		if (pruneCount > 0) {
			this.historyChanged = true;
			for (int i = 0; i < pruneCount; i++) {
				historic.remove(0);
			}
		}
	}

	/**
	 * Gets the number of activities.
	 *
	 * @return The activity count.
	 */
	public final int getActivityCount() {
		int count;

		synchronized (this.instanceLock) {
			count = this.activities.size();
		}
		return count;
	}

	/**
	 * Gets the index of an the activity.
	 *
	 * @param activity The activity.
	 */
	public final int getActivityIndex(final ResolveInfo activity) {

		final List<WeightedResolveInfo> activities = this.activities;
		final int activityCount = activities.size();

		for (int i = 0; i < activityCount; i++) {
			final WeightedResolveInfo currentActivity = activities.get(i);

			// Matches by reference, so the caller must pass the same ResolveInfo instance this
			// model returned.
			if (currentActivity.resolveInfo == activity) {

				return i;
			}
		}

		return -1;
	}

	/**
	 * Returns an activity for a given index.
	 *
	 * @param index The activity index.
	 * @return An activity.
	 * @see ResolveInfo
	 */
	public final ResolveInfo getActivity(final int index) {
		synchronized (this.instanceLock) {
			return this.activities.get(index).resolveInfo;
		}
	}

	/**
	 * Sets the intent for which to choose a activity.
	 *
	 * @param intent The intent.
	 */
	public final void setIntent(final Intent intent) {
		synchronized (this.instanceLock) {
			// Passing the same instance does nothing. An equal but distinct Intent causes a new
			// query.
			if (this.intent != intent) {
				this.intent = intent;
				this.activities.clear();

				if (this.intent != null) {
					final PackageManager packageManager = this.context.getPackageManager();
					final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(this.intent, 0);
					final int resolveInfoCount = resolveInfos.size();

					for (int i = 0; i < resolveInfoCount; i++) {
						final ResolveInfo resolveInfo = resolveInfos.get(i);

						this.activities.add(
								new WeightedResolveInfo(this, resolveInfo));
					}

					sortActivities();
				} else {

					// A null intent leaves the list empty and still notifies observers.
					notifyChanged();
				}
			}
		}
	}

	public final void setChooseListener(final VisibilityCallback listener) {
		this.chooseListener = listener;
	}

	/**
	 * Returns null and records no history when the listener reports that it handled the choice.
	 * Otherwise it records a weight of 1.
	 */
	public final Intent chooseActivity(final int chosenIndex) {

		final WeightedResolveInfo chosenActivity = this.activities.get(chosenIndex);

		final ComponentName chosenName =
				new ComponentName(
						chosenActivity.resolveInfo.activityInfo.packageName,
						chosenActivity.resolveInfo.activityInfo.name
				);

		final Intent choiceIntent = new Intent(this.intent);
		choiceIntent.setComponent(chosenName);

		if (this.chooseListener != null) {
			final boolean handled = this.chooseListener.isVisible();

			if (handled) {

				return null;
			}
		}

		addHistoricalRecord(
				new HistoricalRecord(chosenName, System.currentTimeMillis(), 1.0F));


		return choiceIntent;
	}

	/**
	 * Gets the default activity, which is the first one.
	 *
	 * @return The default activity <code>null</code> if not activity.
	 */
	public final ResolveInfo getDefaultActivity() {
		synchronized (this.instanceLock) {
			if (!this.activities.isEmpty()) {
				return this.activities.get(0).resolveInfo;
			}
		}
		return null;
	}

	public final void setDefaultActivity(final int index) {

		float mostPopularWeight = 1.0F;

		final WeightedResolveInfo newDefaultActivity = this.activities.get(index);


		// The current default is the first activity.
		final WeightedResolveInfo oldDefaultActivity = this.activities.get(0);
		if (oldDefaultActivity != null) {
			// Example: an old default weight of 10 and a new one of 3 gives a record of weight 12.
			mostPopularWeight =
					oldDefaultActivity.weight - newDefaultActivity.weight + 5.0F;
		}

		final ComponentName defaultName =
				new ComponentName(
						newDefaultActivity.resolveInfo.activityInfo.packageName,
						newDefaultActivity.resolveInfo.activityInfo.name
				);
		addHistoricalRecord(
				new HistoricalRecord(defaultName, System.currentTimeMillis(), mostPopularWeight));
	}
}
