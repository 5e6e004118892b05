/*
 * Adds no members; implementers take on only the ClassNameProvider contract.
 */
package com.fenlenia.maison.pro;

public interface ImageLoadListener extends ClassNameProvider {
}
