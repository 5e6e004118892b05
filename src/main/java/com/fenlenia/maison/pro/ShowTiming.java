/*
 * Five constants naming when an action runs relative to a show and its closing.
 */
package com.fenlenia.maison.pro;

public enum ShowTiming {
    RUN_BEFORE_SHOWING,
    RUN_AFTER_SHOWING,
    RUN_ON_CLOSED,
    RUN_ON_CLOSED_OR_FAILED,
    HANDLED_BY_SUBCLASS
}
