/*
 * Loads images by URL. Cached bitmaps are returned at once; anything else is queued as a
 * LoadRequest for a fetch thread running LoaderRunnable, and load returns null.
 */
package com.fenlenia.maison.pro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ImageLoader {
	static final String TAG = ImageLoader.class.getName();
	final ImageCache cache;
	final Handler mainHandler = new Handler();
	private final LoaderRunnable fetchTask = new LoaderRunnable(this, (byte) 0);
	final ArrayList<LoadRequest> queue;
	WeakReference<Context> contextRef = null;
	Thread fetchThread = new Thread(fetchTask);

	public static ImageLoader create(Context context) {
		return new ImageLoader(new SoftImageCache(), context);
	}
	
	private ImageLoader(ImageCache cache, Context context) {
		this.cache = cache;
		queue = new ArrayList<LoadRequest>();
		contextRef = new WeakReference<Context>(context);
	}

	/**
	 * A cache hit wraps the stored bitmap in a new BitmapDrawable on every call. A miss, or a null
	 * from get after contains succeeded, queues the request instead.
	 */
	public final BitmapDrawable load(String url, ImageCallback callback) {
		if (cache.contains(url)) {
			Bitmap cacheBitmap = cache.getBitmap(url);
			if (cacheBitmap != null) {
				return new BitmapDrawable(cacheBitmap);
			}
		}
		LoadRequest request = new LoadRequest(this, url, callback);
		// The queue lock also covers checking and replacing fetchThread, so the state check and
		// the start happen under one lock.
		synchronized (queue) {
			queue.add(request);

			// Start the fetch thread, or a fresh one if the previous one finished
			if (fetchThread.getState() == Thread.State.NEW) {
				fetchThread.start();
			} else if (fetchThread.getState() == Thread.State.TERMINATED) {
				// A terminated Thread cannot be started again, so a new one wraps the same
				// fetchTask. In any state other than NEW or TERMINATED, nothing is started.
				fetchThread = new Thread(fetchTask);
				fetchThread.start();
			}
		}
		return null;
	}

}
