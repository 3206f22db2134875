/*
 * Parcelable result holding an int code, a Z1.a_2 result and an H_2 status. writeToParcel writes
 * them under field ids 1, 2 and 3, and AuthCompletionResultCreator reads them back by the same
 * ids.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import c2.H_2;

public final class AuthCompletionResult extends d2.a_2 {
    public static final Parcelable.Creator<AuthCompletionResult> CREATOR = new AuthCompletionResultCreator();
    final int code;
    private final H_2 status;
    private final Z1.a_2 result;

    AuthCompletionResult(int code, Z1.a_2 result, H_2 status) {
        this.code = code;
        this.result = result;
        this.status = status;
    }

    public final Z1.a_2 getResult() {
        return this.result;
    }

    public final H_2 getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by d2.c_2.a is passed to d2.c_2.b after the last field is written, so
        // every field write must sit between those two calls.
        int size = d2.c_2.a(parcel);
        d2.c_2.f(parcel, 1, this.code);
        // The result and status are written with flags passed through unchanged and false as the
        // final argument.
        d2.c_2.i(parcel, 2, this.result, flags, false);
        d2.c_2.i(parcel, 3, this.status, flags, false);
        d2.c_2.b(parcel, size);
    }
}
