package com.fenlenia.maison.pro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class LoaderRunnable implements Runnable {

	final ImageLoader loader;
	
	private LoaderRunnable(ImageLoader loader) {
		this.loader = loader;
	}	
	
	@Override
	public final void run() {
		
		synchronized( this ) {
			// Requests are handled until the queue is empty, and then run returns. The next thread is
			// made under the lock that load adds with, so a request added from then on starts it.
			while( true ) {
				LoadRequest request;
				synchronized( loader.queue ) {
					if (loader.queue.isEmpty()) {
						loader.fetchThread = new Thread(this);
						return;
					}
					request = loader.queue.remove(0);
				}
				if (request == null)
					break;
				
				// check if the icon is cached before loading
				if (loader.cache.contains(request.path)) {
					// contains alone is not enough, because a soft-referenced Bitmap may be gone;
					// a null here falls through to decoding.
					Bitmap cachedBitmap = loader.cache.getBitmap(request.path);
					if (cachedBitmap != null) {
						// The delivery runnable reads the cache again on the handler's thread.
						loader.mainHandler.post( new CachedDeliveryRunnable(this, request ));
						continue;
					}
				}
				
				// if icon is not cached, decode a new instance from the assets
				Bitmap bmp = null;
				Context context = null;
				// Without a live Context the request is dropped and nothing is delivered.
				if (loader.contextRef != null)
					context = loader.contextRef.get();
				if (context != null) {
					try {
						final InputStream inputStream = context.getResources().getAssets().open(request.path);
						try {
							bmp = BitmapSampler.decodeSampledBitmap(inputStream);
							if (bmp != null) {
								// Cached before posting, so later requests for this path skip
								// decoding.
								loader.cache.put(request.path, bmp);
								BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bmp);
								loader.mainHandler.post( new DrawableDeliveryRunnable( this, request, drawable ));								
							}
							
						} finally {
							inputStream.close();
						}
					} catch (IOException e) {
						// the asset could not be read; skip this request
					}
				}
			}
		}
	}
	
	LoaderRunnable(ImageLoader loader, byte unused) {
		this(loader);
	}

}
