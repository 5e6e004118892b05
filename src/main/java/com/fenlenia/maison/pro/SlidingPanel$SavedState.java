package com.fenlenia.maison.pro;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved view state carrying one int. It is written after the base state, and the constructor reads
 * it back in that same order.
 */
class SlidingPanel$SavedState extends View.BaseSavedState
{
    public static final Parcelable.Creator CREATOR = new SavedStateCreator();
    int value;

    private SlidingPanel$SavedState(Parcel parcel)
    {
        super(parcel);
        this.value = parcel.readInt();
    }

    /**
     * The byte argument only lets other classes in the package reach the private constructor.
     */
    SlidingPanel$SavedState(Parcel parcel, byte b)
    {
        this(parcel);
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
        out.writeInt(value);
    }
}
