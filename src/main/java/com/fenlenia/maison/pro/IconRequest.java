/*
 * Mutable pair of icon index and callback, queued on an IconLoader.
 */
package com.fenlenia.maison.pro;

final class IconRequest {
	final IconLoader owner;
	public int iconId;
	public DrawableCallback callback;

	private IconRequest(IconLoader owner) {
		this.owner = owner;
	}

	IconRequest(IconLoader owner, byte unused) {
		this(owner);
	}
}
