/*
 * The private constructor is reachable only through the package-private byte constructor, whose
 * argument is ignored.
 */
package com.fenlenia.maison.pro;

public final class NonInstantiable
{
    private NonInstantiable()
    {
    }

    NonInstantiable(byte b)
    {
        this();
    }
}
