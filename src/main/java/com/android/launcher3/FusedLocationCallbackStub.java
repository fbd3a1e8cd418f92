/*
 * Dispatches incoming Parcel transactions for a location callback. Code 1 reads a
 * LocationCallbackResult with ParcelReader, calls ensureFullyRead and passes the result to
 * onResult. Code 2 calls onEmptyResult, and any other code returns false as not handled.
 */
package com.android.launcher3;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends TransactionBinder implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super(2, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean onTransact(Parcel parcel, int code) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onEmptyResult();
        } else {
            LocationCallbackResult result = (LocationCallbackResult) ParcelReader.readTyped(parcel,
                    LocationCallbackResult.CREATOR);
            ParcelReader.ensureFullyRead(parcel);
            onResult(result);
        }
        return true;
    }
}
