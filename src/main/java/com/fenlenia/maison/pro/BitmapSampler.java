/*
 * Decodes an image stream in two passes. The first pass reads only the image's width and height.
 * The second pass decodes it shrunk by a power-of-two sample size, so that neither side exceeds
 * 1024 pixels, or a smaller texture limit if the static fields hold one. The stream is reset
 * between the passes, so it has to support going back to its start.
 */
package com.fenlenia.maison.pro;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapSampler {

	/**
	 * Texture size limits; zero or negative means unset, and 1024 is used in their place.
	 */
	static int maxTextureWidth;
	static int maxTextureHeight;

	private static int calculateSampleSize(final BitmapFactory.Options options,
	                                       final int reqWidth, final int reqHeight){

		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		int maxReqWidth, maxReqHeight;

		int maxWidth = (BitmapSampler.maxTextureWidth > 0) ? BitmapSampler.maxTextureWidth : 1024;
		int maxHeight = (BitmapSampler.maxTextureHeight > 0) ? BitmapSampler.maxTextureHeight : 1024;

		// This caps each side at the smaller of 1024 and the texture limit.
		maxReqWidth = (1024 > maxWidth) ? maxWidth : reqWidth;
		maxReqHeight = (1024 > maxHeight) ? maxHeight : reqHeight;

	    // Example: a 3000x2000 image with a 1024 cap goes 1 to 2 (1500 wide, still too big) to 4
	    // (750x500), so the result is 4. If no size was read, the loop never runs and the result
	    // stays 1.
	    while ((height / inSampleSize) > maxReqHeight
	           || (width / inSampleSize) > maxReqWidth) {
	        inSampleSize *= 2;
	    }

	    return inSampleSize;
	}


	public static Bitmap decodeSampledBitmap(final InputStream inputStream){

		final BitmapFactory.Options options = new BitmapFactory.Options();

		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(inputStream, null, options);

		options.inSampleSize = calculateSampleSize(options, 1024, 1024);

		options.inJustDecodeBounds = false;

		try {
			inputStream.reset();
		}
		catch (final IOException ioexc) {
			// A failed reset is only logged, and decoding still goes ahead.
			Log.w("ImageUtils", "Attempt to reset image stream failed: " + ioexc);
		}

		return BitmapFactory.decodeStream(inputStream, null, options);
	}

}
