/*
 * Rebuilds a ProtoRequest from a Parcel by reading tagged fields up to the end value from
 * d2.b_2.q. A missing code stays 0 and a missing payload stays null.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import c2.F_2;

public final class ProtoRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int size = d2.b_2.q(source);

        int code = 0;
        F_2 payload = null;

        while (source.dataPosition() < size) {
            int header = d2.b_2.k(source);
            // Ids 1 and 2 mirror ProtoRequest.writeToParcel. Any other id goes to d2.b_2.p.
            switch (d2.b_2.i(header)) {
                case 1:
                    code = d2.b_2.m(source, header);
                    break;
                case 2:
                    payload = (F_2) d2.b_2.c(source, header, F_2.CREATOR);
                    break;
                default:
                    d2.b_2.p(source, header);
                    break;
            }
        }

        // Runs after the loop with the same end value.
        d2.b_2.h(source, size);

        return new ProtoRequest(code, payload);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProtoRequest[size];
    }
}
