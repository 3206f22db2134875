/*
 * Parcelable holding requestCode, resultCode and an Intent, written as fields 1, 2 and 3 and read
 * back by SignInResponseCreator. No getters are declared.
 */
package signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponse extends d2.a_2 {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    final int requestCode;
    private int resultCode;
    private Intent data;

    SignInResponse(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from d2.c_2.a is passed to d2.c_2.b after all three fields are written.
        int room = d2.c_2.a(parcel);
        d2.c_2.f(parcel, 1, this.requestCode);
        d2.c_2.f(parcel, 2, this.resultCode);
        d2.c_2.i(parcel, 3, this.data, flags, false);
        d2.c_2.b(parcel, room);
    }
}
