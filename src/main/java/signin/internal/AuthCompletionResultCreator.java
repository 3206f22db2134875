/*
 * Rebuilds an AuthCompletionResult from a Parcel. It reads header-tagged fields until the parcel
 * position reaches the end value from d2.b_2.q. Fields may arrive in any order, and any field that
 * is absent keeps its default of 0 or null.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import c2.H_2;

public final class AuthCompletionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int size = d2.b_2.q(source);

        int code = 0;
        Z1.a_2 result = null;
        H_2 status = null;

        while (source.dataPosition() < size) {
            int header = d2.b_2.k(source);
            // The field id is taken from the header. Ids 1 to 3 must match those used in
            // writeToParcel, and any other id is handed to d2.b_2.p.
            switch (d2.b_2.i(header)) {
                case 1:
                    code = d2.b_2.m(source, header);
                    break;
                case 2:
                    result = (Z1.a_2) d2.b_2.c(source, header, Z1.a_2.CREATOR);
                    break;
                case 3:
                    status = (H_2) d2.b_2.c(source, header, H_2.CREATOR);
                    break;
                default:
                    d2.b_2.p(source, header);
                    break;
            }
        }

        // Called once after the loop, with the same end value that bounded it.
        d2.b_2.h(source, size);

        return new AuthCompletionResult(code,
                result,
                status);
    }

    @Override
    public final Object[] newArray(int size) {
        // Allocates an empty typed array of the requested length.
        return new AuthCompletionResult[size];
    }
}
