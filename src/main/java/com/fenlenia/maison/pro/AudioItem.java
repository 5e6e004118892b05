package com.fenlenia.maison.pro;

/**
 * An audio entry. AudioItemCreator builds one for each parcel it reads.
 */
final class AudioItem {
	AudioItem(byte unused) {
	}
}
