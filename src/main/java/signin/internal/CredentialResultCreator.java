/*
 * Rebuilds a CredentialResult from a Parcel by looping over header-tagged fields up to the end
 * value from d2.b_2.q. Field 1 fills scopes as an ArrayList and field 2 fills accountName.
 * Whichever field is absent stays null.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CredentialResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int size = d2.b_2.q(source);

        String accountName = null;
        ArrayList scopes = null;

        while (source.dataPosition() < size) {
            int header = d2.b_2.k(source);
            // Ids must match CredentialResult.writeToParcel. Any other id goes to d2.b_2.p.
            switch (d2.b_2.i(header)) {
                case 1:
                    scopes = d2.b_2.e(source, header);
                    break;
                case 2:
                    accountName = d2.b_2.d(source, header);
                    break;
                default:
                    d2.b_2.p(source, header);
                    break;
            }
        }

        // Runs after the loop, using the same end value.
        d2.b_2.h(source, size);

        return new CredentialResult(scopes, accountName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialResult[size];
    }
}
