/*
 * Parcelable creator that rebuilds a NavigationTabStrip.SavedState from a parcel, passing null as
 * the second argument, and allocates typed arrays of it.
 */
package com.talmerel.novelsdk.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.talmerel.novelsdk.widget.NavigationTabStrip;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new NavigationTabStrip.SavedState(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new NavigationTabStrip.SavedState[size];
    }
}
