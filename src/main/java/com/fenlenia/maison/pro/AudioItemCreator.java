/*
 * Parcelable creator for AudioItem that returns a new item without reading the parcel, and builds
 * typed arrays.
 */
package com.fenlenia.maison.pro;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
	
	@Override
	public final Object createFromParcel(Parcel parcel) {		
		return new AudioItem((byte) 0);
	}

	@Override
	public final Object[] newArray(int size) {
		return new AudioItem[size];
	}
}
