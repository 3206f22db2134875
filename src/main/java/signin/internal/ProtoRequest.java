/*
 * Parcelable request holding an int code and an F_2 payload, written as fields 1 and 2.
 * ProtoRequestCreator reads them back, and SignInServiceProxy.requestAuthorization sends this
 * type.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import c2.F_2;

public final class ProtoRequest extends d2.a_2 {
    public static final Parcelable.Creator<ProtoRequest> CREATOR = new ProtoRequestCreator();
    final int code;
    final F_2 payload;

    ProtoRequest(int code, F_2 payload) {
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field writes sit between d2.c_2.a and d2.c_2.b, which share the size value.
        int size = d2.c_2.a(parcel);
        d2.c_2.f(parcel, 1, this.code);
        d2.c_2.i(parcel, 2, this.payload, flags, false);
        d2.c_2.b(parcel, size);
    }
}
