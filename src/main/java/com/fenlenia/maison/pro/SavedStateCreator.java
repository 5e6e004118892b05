/*
 * Parcelable creator that rebuilds a SlidingPanel.SavedState from a parcel and allocates
 * SlidingPanel.SavedState arrays of the requested size.
 */
package com.fenlenia.maison.pro;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
	SavedStateCreator() {
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new SlidingPanel.SavedState(parcel, (byte) 0);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SlidingPanel.SavedState[size];
	}
}
