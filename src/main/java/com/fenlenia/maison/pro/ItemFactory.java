/*
 * Interface adding no members of its own to ClassNameProvider.
 */
package com.fenlenia.maison.pro;

public interface ItemFactory extends ClassNameProvider {
}
