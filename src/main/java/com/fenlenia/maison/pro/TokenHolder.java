/*
 * Holds one shared ConstructorToken, created when this class is first initialized.
 */
package com.fenlenia.maison.pro;

final class TokenHolder {
	public static final ConstructorToken token = new ConstructorToken((byte) 0);

}
