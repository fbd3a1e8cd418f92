/*
 * A local binder for one interface. It answers interface queries with itself, checks the interface
 * token on call transactions, and routes their code and data to the abstract handler. The kind
 * argument is not stored.
 */
package com.android.launcher3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A local binder for one interface: call transactions must carry the interface token, and their
 * code and data go to {@link #onTransact(Parcel, int)}.
 */
public abstract class TransactionBinder extends Binder implements IInterface {
    private final String descriptor;

    public TransactionBinder(int kind, String descriptor) {
        this.descriptor = descriptor;
        // Attaching lets an in-process queryLocalInterface for this descriptor return this object.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions and go straight to Binder's
        // own handling.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface throws SecurityException when the data's token does not match the
        // descriptor.
        data.enforceInterface(descriptor);
        // A code the subclass does not handle falls back to Binder's default.
        return onTransact(data, code) || super.onTransact(code, data, reply, flags);
    }

    /** Handles one call; false leaves the code unhandled. */
    public abstract boolean onTransact(Parcel data, int code);
}
