/*
 * Defers showing a bitmap: when run, it passes the RotatedBitmap's bitmap and rotation, with the
 * animate flag, to the view's displayBitmap.
 */
package com.fenlenia.maison.pro;

final class BitmapSetter implements Runnable {

	final ImageViewTouchBase base;
	final RotatedBitmap bitmapInfo;
	final boolean animate;

	BitmapSetter(final ImageViewTouchBase base, final RotatedBitmap bitmapInfo,
	             final boolean animate) {

		this.base = base;
		this.bitmapInfo = bitmapInfo;
		this.animate = animate;
	}

	@Override
	public final void run() {

		base.displayBitmap(
				this.bitmapInfo.bitmap,
				this.bitmapInfo.getRotation(),
				this.animate
		);
	}

}
