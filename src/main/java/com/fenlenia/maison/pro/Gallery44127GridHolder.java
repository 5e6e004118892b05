/*
 * Caches a grid cell's thumbnail view, stored as the row's tag.
 */
package com.fenlenia.maison.pro;

import android.widget.ImageView;

final class Gallery44127GridHolder {
    /** the thumbnail */
    ImageView thumbnail = null;
}
