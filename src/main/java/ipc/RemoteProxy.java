/*
 * Client side of a Binder interface. A subclass gets a request from obtainParcel, fills in
 * arguments, then sends it with transactAndReadReply or transactOneway. Both send methods recycle
 * the request parcel, so it must not be touched after the call.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel obtainParcel() {
        Parcel parcelObtain = Parcel.obtain();
        // The descriptor goes first so the receiving side's enforceInterface accepts the request.
        parcelObtain.writeInterfaceToken(this.descriptor);
        return parcelObtain;
    }

    /**
     * Flag 0 waits for the reply, and readException rethrows any exception the remote side wrote.
     * The reply is recycled here too, so no return value can be read back.
     */
    protected final void transactAndReadReply(int code, Parcel data) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(code, data, parcelObtain, 0);
            parcelObtain.readException();
        } finally {
            data.recycle();
            parcelObtain.recycle();
        }
    }

    // Sends the given transaction code as a one-way call; a RemoteException is rethrown undeclared
    protected final void transactOneway(int code, Parcel data) {
        try {
            try {
                this.binder.transact(code, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
