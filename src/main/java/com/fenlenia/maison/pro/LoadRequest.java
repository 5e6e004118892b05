package com.fenlenia.maison.pro;

/**
 * Helper for an icon request to be posted on the queue for the loader thread. Create the request object
 * with the parameters for the asynchronous image load, then add the request to the queue in
 * ImageLoader.
 */
final class LoadRequest {

	final ImageLoader loader;
	
	final String path;
	
	final ImageCallback callback;
	
	/**
	 * Holds all that one asynchronous load needs; the path also serves as the cache key.
	 */
	public LoadRequest(ImageLoader loader, String path, ImageCallback callback) {
		
		this.loader = loader;
		this.path = path;
		this.callback = callback;
	}	
	
}
