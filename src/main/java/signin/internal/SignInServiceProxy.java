/*
 * Outgoing proxy for the service named by the descriptor string. requestAuthorization writes the
 * ProtoRequest and then the callbacks into a parcel obtained from a(), and sends it with b as
 * transaction 12.
 */
package signin.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends j2.a_2 implements IInterface {
    SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void requestAuthorization(ProtoRequest request, SignInCallbacks callbacks) throws RemoteException {
        Parcel parcel = a();
        // The request is written before the callbacks, and the receiving side must read them in
        // that same order.
        j2.c_2.b(parcel, request);
        j2.c_2.c(parcel, callbacks);
        // Transaction 12 is the code under which requestAuthorization is sent.
        b(12, parcel);
    }
}
