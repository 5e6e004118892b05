/*
 * Empty marker interface; it declares no methods.
 */
package com.fenlenia.maison.pro;

public interface ImageMarker {
}
