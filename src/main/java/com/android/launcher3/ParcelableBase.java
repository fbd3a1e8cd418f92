/*
 * Base for Parcelable types with a fixed describeContents of 0, which reports no special contents
 * such as file descriptors.
 */
package com.android.launcher3;

import android.os.Parcelable;

public abstract class ParcelableBase
        implements Parcelable {
    public ParcelableBase() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public ParcelableBase(int ignored) {
    }
}
