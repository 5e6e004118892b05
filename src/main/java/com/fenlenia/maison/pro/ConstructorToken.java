/*
 * Marker object that can only be built inside this package, through the byte constructor.
 */
package com.fenlenia.maison.pro;

public final class ConstructorToken {
	private ConstructorToken() {
	}

	ConstructorToken(byte unused) {
		this();
	}

}
