/*
 * Builds MotionEvents sharing one down time and dispatches them straight to a view on
 * Robolectric's clock. Taps have no pause, a press idles the looper past the long-press timeout,
 * and drags and pinches move in ten equal steps 10 ms apart. Each event is recycled right after
 * dispatch.
 */
package com.fenlenia.maison.pro;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Finger gestures dispatched to a view as the window would, on the looper's clock.
 */
final class Touch {
	static void tap(View view, float x, float y) {
		long down = SystemClock.uptimeMillis();
		send(view, down, MotionEvent.ACTION_DOWN, x, y);
		send(view, down, MotionEvent.ACTION_UP, x, y);
	}

	/**
	 * A finger held still until the long press fires.
	 */
	static void press(View view, float x, float y) {
		long down = SystemClock.uptimeMillis();
		send(view, down, MotionEvent.ACTION_DOWN, x, y);
		// Twice the timeout leaves margin so the long-press callback posted on ACTION_DOWN has run
		// before the finger lifts.
		ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() * 2L, TimeUnit.MILLISECONDS);
		send(view, down, MotionEvent.ACTION_UP, x, y);
	}

	static void drag(View view, float fromX, float fromY, float toX, float toY) {
		long down = SystemClock.uptimeMillis();
		send(view, down, MotionEvent.ACTION_DOWN, fromX, fromY);
		for (int step = 1; step <= 10; step++) {
			SystemClock.sleep(10);
			// Step k lies k/10 of the way; dragging x from 340 to 140 puts step 5 at 340 + (-200)
			// * 5 / 10 = 240.
			send(view, down, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10);
		}
		send(view, down, MotionEvent.ACTION_UP, toX, toY);
	}

	/**
	 * Two fingers on a horizontal line through y, moving from fromSpan apart to toSpan apart.
	 */
	static void pinch(View view, float centerX, float y, float fromSpan, float toSpan) {
		long down = SystemClock.uptimeMillis();
		send(view, down, MotionEvent.ACTION_DOWN, centerX - fromSpan / 2, y);
		// Index 1 shifted into the action marks the second pointer going down; sendTwo puts the
		// fingers at centerX ± span/2, so center 240 and span 200 give 140 and 340, the first
		// matching the single-finger down.
		sendTwo(view, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), centerX, y, fromSpan);
		for (int step = 1; step <= 10; step++) {
			SystemClock.sleep(10);
			sendTwo(view, down, MotionEvent.ACTION_MOVE, centerX, y, fromSpan + (toSpan - fromSpan) * step / 10);
		}
		sendTwo(view, down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), centerX, y, toSpan);
		// The last finger lifts where pointer 0 ended, centerX - toSpan/2.
		send(view, down, MotionEvent.ACTION_UP, centerX - toSpan / 2, y);
	}

	private static void send(View view, long downTime, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private static void sendTwo(View view, long downTime, int action, float centerX, float y, float span) {
		MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		for (int i = 0; i < 2; i++) {
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i].x = centerX + (i == 0 ? -span : span) / 2;
			coords[i].y = y;
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		// Two finger pointers with ids 0 and 1; meta state, buttons, device, edge flags, source
		// and flags are zero and both precisions are 1.
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
