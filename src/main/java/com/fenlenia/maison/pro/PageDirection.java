/*
 * Two constants naming a move toward the previous or the next page.
 */
package com.fenlenia.maison.pro;

enum PageDirection {
    TO_PREVIOUS,
    TO_NEXT
}
