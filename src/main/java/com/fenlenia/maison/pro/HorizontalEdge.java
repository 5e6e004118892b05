/*
 * Which horizontal edge applies; NONE means neither.
 */
package com.fenlenia.maison.pro;

enum HorizontalEdge {
    NONE, LEFT, RIGHT
}
