/*
 * Base class for binder client proxies. obtainParcel returns a request parcel already stamped with
 * the interface descriptor. transact sends that parcel through the held IBinder, rethrows any
 * exception the remote side wrote into the reply, and returns the reply.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {

    private final IBinder _binder;
    private final String _descriptor;

    protected RemoteProxy(IBinder binder, String descriptor) {
        this._binder = binder;
        this._descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return _binder;
    }

    protected final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(_descriptor);
        return data;
    }

    protected final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            _binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, so callers must not reuse it after
            // transact; the returned reply is the caller's to recycle.
            data.recycle();
        }
        return reply;
    }
}
