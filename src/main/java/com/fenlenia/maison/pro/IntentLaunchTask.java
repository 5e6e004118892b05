package com.fenlenia.maison.pro;

import android.app.Activity;
import android.content.Intent;

/**
 * One launch waiting behind the interstitial gate: it starts its intent from its activity.
 */
final class IntentLaunchTask implements Runnable {
	final Activity activity;
	final Intent intent;

	IntentLaunchTask(Activity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public final void run() {
		activity.startActivity(intent);
	}
}
