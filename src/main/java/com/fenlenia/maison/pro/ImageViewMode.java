/*
 * Modes an image view can be in: center, move, zoom, layout, reset.
 */
package com.fenlenia.maison.pro;

public enum ImageViewMode {
    Center, Move, Zoom, Layout, Reset
}
