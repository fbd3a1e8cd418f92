/*
 * Helpers for reading binder transaction data in the order the sender wrote it.
 */
package com.android.launcher3;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads binder call arguments. */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads a presence flag, then the object when the flag is not 0. */
    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        // The sender must write a non-zero int before an object and 0 for null, or every later
        // read misaligns.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Refuses a call whose data was not all read. */
    public static void ensureFullyRead(Parcel parcel) {
        // Call this after all arguments are read; leftover bytes mean the reader and the sender
        // disagree on the layout.
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
