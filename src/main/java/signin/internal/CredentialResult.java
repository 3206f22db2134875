/*
 * Parcelable holding a list of scopes and an account name. writeToParcel writes scopes as field 1
 * and accountName as field 2, and these are the ids CredentialResultCreator reads. No getters are
 * declared.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class CredentialResult extends d2.a_2 {
    public static final Parcelable.Creator<CredentialResult> CREATOR = new CredentialResultCreator();
    private final List scopes;
    private final String accountName;

    public CredentialResult(List scopes, String accountName) {
        this.scopes = scopes;
        this.accountName = accountName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from d2.c_2.a is handed to d2.c_2.b once both fields are written.
        int room = d2.c_2.a(parcel);
        d2.c_2.k(parcel, 1, this.scopes, false);
        d2.c_2.j(parcel, 2, this.accountName, false);
        d2.c_2.b(parcel, room);
    }
}
