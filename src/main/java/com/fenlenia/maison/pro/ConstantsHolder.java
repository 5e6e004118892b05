/*
 * Holds one shared NonInstantiable, built through its package-private byte constructor.
 */
package com.fenlenia.maison.pro;

final class ConstantsHolder
{
    public static final NonInstantiable instance = new NonInstantiable((byte) 0);
}
