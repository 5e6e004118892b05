/*
 * Robolectric tests of sharing. The Dashboard_000 menu's Share action lists the activities taking
 * plain-text ACTION_SEND, starts the chosen one with the store text and then lists it first.
 * DefaultActivitySorter ranks by summed history weight, and history saved by PersistHistoryTask
 * reads back while a damaged file reads as empty. ActivityPickerModel.getInstance hands back
 * models kept in a static map by key, so that map is cleared before each test.
 */
package com.fenlenia.maison.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ActionProvider;
import android.view.Window;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.fakes.RoboSubMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	private static final ComponentName MAIL = new ComponentName("org.example.mail", "org.example.mail.Compose");
	private static final ComponentName CHAT = new ComponentName("org.example.chat", "org.example.chat.Send");

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void forgetModelsOfEarlierTests() throws Exception {
		// One process holds one registry; the test process runs many apps in turn.
		Field models = ActivityPickerModel.class.getDeclaredField("sModels");
		// Needs a field named sModels holding a Map; a rename makes getDeclaredField throw and
		// fails every test in this class.
		models.setAccessible(true);
		((Map<?, ?>) models.get(null)).clear();
	}

	@Test
	public void shareListsTheAppsThatTakeTextStartsTheChoiceAndListsItFirstFromThenOn() throws Exception {
		// The loop variable shadows the app field, so the package manager is reached through
		// this.app.
		for (ComponentName app : new ComponentName[] {MAIL, CHAT}) {
			IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
			filter.addCategory(Intent.CATEGORY_DEFAULT);
			filter.addDataType("text/plain");
			shadowOf(this.app.getPackageManager()).addActivityIfNotPresent(app);
			shadowOf(this.app.getPackageManager()).addIntentFilterForActivity(app, filter);
		}
		Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		RoboMenu menu = new RoboMenu(dashboard);
		// Handing a RoboMenu to onCreatePanelMenu fills it as the options menu would, so the item
		// is found by its title.
		dashboard.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		ActionProvider share = menu.findMenuItem("Share").getActionProvider();
		assertTrue(share.hasSubMenu());

		List<String> listed = listed(share, dashboard);
		// Just the two registered activities appear; each title is later compared with a class
		// name.
		assertEquals(2, listed.size());
		String second = listed.get(1);
		RoboSubMenu apps = new RoboSubMenu(dashboard);
		share.onPrepareSubMenu(apps);
		((RoboMenuItem) apps.getItem(1)).click();

		Intent started = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(second, started.getComponent().getClassName());
		assertEquals(Intent.ACTION_SEND, started.getAction());
		assertEquals("Have a look at Maison Pro on Google Play: https://play.google.com/store/apps/details?id=com.fenlenia.maison.pro",
				started.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(second, listed(share, dashboard).get(0));

		File history = new File(app.getFilesDir(), "share_history.xml");
		// The choice is saved in the background; read gives an empty string while the file is
		// missing or unreadable, so Idle keeps polling until the chosen class name is in it.
		Idle.until(() -> history.exists() && read(history).contains(second));
		// another key names the same file, so this model reads the history afresh
		ActivityPickerModel reread = ActivityPickerModel.getInstance(app, "share_history");
		// Given the intent, the new model must list both activities with the chosen one first,
		// ranked by the history it read.
		reread.setIntent(AppStoreHelper.createShareIntent(app));
		Idle.until(() -> reread.getActivityCount() == 2 && reread.getActivity(0).activityInfo.name.equals(second));
	}

	@Test
	public void theSorterPutsTheMostUsedActivityFirstAndKeepsTheOrderOfEqualOnes() {
		WeightedResolveInfo mail = weighted(MAIL);
		WeightedResolveInfo chat = weighted(CHAT);
		WeightedResolveInfo news = weighted(new ComponentName("org.example.news", "org.example.news.Post"));
		WeightedResolveInfo notes = weighted(new ComponentName("org.example.notes", "org.example.notes.Add"));
		List<WeightedResolveInfo> activities = new ArrayList<>(Arrays.asList(mail, chat, news, notes));
		// Worked ranking: MAIL weighs 1, CHAT's two records sum to 2, news and notes have none,
		// and the 5.0 record names no listed activity, so the order is chat, mail, news, notes,
		// with news kept before notes as in the input.
		List<HistoricalRecord> history = Arrays.asList(
				new HistoricalRecord(MAIL, 1, 1.0F), new HistoricalRecord(CHAT, 2, 1.0F), new HistoricalRecord(CHAT, 3, 1.0F),
				new HistoricalRecord(new ComponentName("org.example.gone", "org.example.gone.Old"), 4, 5.0F));

		new DefaultActivitySorter(null).sort(activities, history);

		assertEquals(Arrays.asList(chat, mail, news, notes), activities);
		assertEquals(2.0F, chat.weight, 0.0F);
	}

	@Test
	public void aWrittenHistoryReadsBackInOrderAndADamagedFileReadsAsNone() throws Exception {
		ActivityPickerModel written = ActivityPickerModel.getInstance(app, "round_trip");
		written.historicalRecords.add(new HistoricalRecord(MAIL, 1000L, 1.0F));
		written.historicalRecords.add(new HistoricalRecord(CHAT, 2000L, 6.5F));
		// Running the task directly saves the records on the test thread before anything reads the
		// file.
		new PersistHistoryTask(written).run();

		// round_trip.xml names the same file as round_trip but is a separate key, so this model
		// reads the saved history rather than reusing the writer.
		ActivityPickerModel read = ActivityPickerModel.getInstance(app, "round_trip.xml");
		Idle.until(() -> read.historicalRecords.size() == 2);
		HistoricalRecord first = read.historicalRecords.get(0);
		HistoricalRecord second = read.historicalRecords.get(1);
		assertEquals(MAIL, first.activity);
		assertEquals(1000L, first.time);
		assertEquals(CHAT, second.activity);
		assertEquals(6.5F, second.weight, 0.0F);

		try (FileOutputStream out = app.openFileOutput("damaged.xml", 0)) {
			// The XML stops inside an attribute, so parsing fails; the model must end with no
			// records rather than throwing.
			out.write("<historical-records><historical-record activity=".getBytes(StandardCharsets.UTF_8));
		}
		ActivityPickerModel damaged = ActivityPickerModel.getInstance(app, "damaged");
		new ReadHistoryTask(damaged).run();
		// The looper is idled so any result the task posts to the main thread is applied before
		// the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(damaged.historicalRecords.isEmpty());
	}

	private static List<String> listed(ActionProvider share, Dashboard_000 dashboard) {
		// A fresh submenu each call keeps items from earlier calls from piling up; titles come
		// back in listed order.
		RoboSubMenu apps = new RoboSubMenu(dashboard);
		share.onPrepareSubMenu(apps);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < apps.size(); i++) {
			names.add(apps.getItem(i).getTitle().toString());
		}
		return names;
	}

	private static WeightedResolveInfo weighted(ComponentName component) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = component.getPackageName();
		info.activityInfo.name = component.getClassName();
		return new WeightedResolveInfo(null, info);
	}

	private static String read(File file) {
		try {
			return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		} catch (java.io.IOException e) {
			return "";
		}
	}
}
