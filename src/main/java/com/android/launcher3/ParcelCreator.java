/*
 * One creator class is shared by several parcelable types and chosen by the kind given at
 * construction; only kind 23 is handled here.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable creator of the launcher's parcelable types, chosen by kind (23: PinShortcutInfo). */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any other kind throws IllegalStateException in both methods, so a wrong kind fails on
        // first use rather than returning null.
        switch (kind) {
            case 23:
                return new PinShortcutInfo(parcel);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 23:
                return new PinShortcutInfo[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
