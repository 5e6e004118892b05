/*
 * Finds the launcher activity through the package manager and builds it with Robolectric. It then
 * alternates short sleeps with draining the main looper until no shown ImageView lacks a drawable,
 * or until the round cap runs out. The two recursive walks, hasEmptyImage and printTexts, both
 * descend the decor view depth first, so the wait and the text dump cover the same views. The
 * screen is drawn only after the wait, so images set by work posted during it appear in the
 * picture.
 */
package com.fenlenia.maison.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: does only the host's part. Under Robolectric it starts the manifest's launcher
 * activity as the device's launcher would, waits for the screen's images, writes a PNG of the
 * screen to target/start-screen.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// setPackage limits the query to this app, so only its own launcher activity can answer;
		// if none matches, resolveActivity returns null and the next line throws.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		ActivityInfo launcher = context.getPackageManager().resolveActivity(launch, 0).activityInfo;
		// The explicit component lets the activity receive the same action and category a launcher
		// would send.
		launch.setClassName(launcher.packageName, launcher.name);
		// setup() takes the activity through create, start, resume and making its window visible,
		// so the decor view is laid out before it is drawn.
		Activity activity = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), launch).setup().get();
		View screen = activity.getWindow().getDecorView();
		// At most 100 rounds of 20 ms, about two seconds plus idle time; an image still empty
		// after that is written as it is, and nothing fails.
		for (int i = 0; i < 100 && hasEmptyImage(screen); i++) {
			Thread.sleep(20);
			// Runs every task now queued on the main looper, so work posted there during the sleep
			// takes effect before the next check.
			shadowOf(Looper.getMainLooper()).idle();
		}

		// The bitmap matches the decor view's laid-out size; a zero width or height would make
		// createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		File file = new File("target/start-screen.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + launcher.name + "; screen written to " + file.getAbsolutePath());
		printTexts(screen);
	}

	private static boolean hasEmptyImage(View view) {
		// Only shown image views count, so a hidden or gone view without a drawable cannot hold
		// the wait for its full length.
		if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() == null) {
			return true;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				if (hasEmptyImage(group.getChildAt(i))) {
					return true;
				}
			}
		}
		return false;
	}

	private static void printTexts(View view) {
		// Hidden and empty texts are skipped, so only words visible on the screen are printed,
		// indented by two spaces under the Started line.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
