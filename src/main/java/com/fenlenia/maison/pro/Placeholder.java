/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.fenlenia.maison.pro;

public final class Placeholder {
}
