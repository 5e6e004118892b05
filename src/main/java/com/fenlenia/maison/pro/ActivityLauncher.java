/*
 * Starts screens either from a ready Intent or from a class name relative to the app package. Both
 * launch paths wrap the Intent in an IntentLaunchTask and hand it to ActivityRouter, calling
 * prepare before route. A named class that is not an Activity is instead instantiated, and its
 * runIntent methods are called with the calling activity.
 */
package com.fenlenia.maison.pro;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {

	public static void startIntent(Activity activity, Intent intent) {
		ActivityRouter.prepare();
		IntentLaunchTask task = new IntentLaunchTask(activity, intent);
		ActivityRouter.route(activity, task);
	}

	public static void startByName(Activity activity,	String fullName, String shortName) {
		// The name is resolved under the app package: a package com.foo.app plus "ui.Main" gives
		// com.foo.app.ui.Main.
		fullName = activity.getPackageName() + '.' + fullName;
		try {
			Class<?> desiredClass = Class.forName(fullName);
			if (Activity.class.isAssignableFrom(desiredClass)) {
				Intent intent = new Intent(activity, desiredClass);
				// With CLEAR_TOP, if the target already runs in the task, the activities above it
				// are closed.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				ActivityRouter.prepare();
				IntentLaunchTask task = new IntentLaunchTask(activity, intent);
				ActivityRouter.route(activity, task);
			} else {
				// Not an activity: call its runIntent method instead
				Object instance = desiredClass.newInstance();
				// Each declared method named runIntent is called with the activity as its only
				// argument. An InvocationTargetException from one call is ignored, and the loop
				// goes on.
				for (Method method : desiredClass.getDeclaredMethods()) {
					if (method.getName().equals("runIntent")) {
						try {
							method.invoke(instance, activity);
						} catch (InvocationTargetException e) {
						}
					}
				}
			}
		} catch (ClassNotFoundException e) {
		} catch (InstantiationException e) {
		} catch (IllegalAccessException e) {
		}
	}
	
}
