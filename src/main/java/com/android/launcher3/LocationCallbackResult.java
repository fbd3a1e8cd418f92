/*
 * Parcelable status record: writeToParcel writes the code and then the message, and CREATOR reads
 * them back in that same order to rebuild the object on the receiving side.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

/** The status the location provider reports: a code and an optional message. */
public final class LocationCallbackResult implements Parcelable {
    public static final Parcelable.Creator<LocationCallbackResult> CREATOR =
            new Parcelable.Creator<LocationCallbackResult>() {
                @Override
                public LocationCallbackResult createFromParcel(Parcel in) {
                    // Reads must mirror writeToParcel exactly, int first and then string; changing
                    // the order on only one side misaligns every field.
                    return new LocationCallbackResult(in.readInt(), in.readString());
                }

                @Override
                public LocationCallbackResult[] newArray(int size) {
                    return new LocationCallbackResult[size];
                }
            };

    public final int statusCode;
    public final String message;

    public LocationCallbackResult(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        out.writeString(message);
    }
}
