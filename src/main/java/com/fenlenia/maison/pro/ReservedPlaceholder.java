package com.fenlenia.maison.pro;

/**
 * Has no fields or methods.
 */
public final class ReservedPlaceholder {}
