/*
 * Rebuilds a SignInResponse from a Parcel by looping over tagged fields up to the end value from
 * d2.b_2.q. Both codes default to 0 and the Intent to null when absent.
 */
package signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int size = d2.b_2.q(source);

        int resultCode = 0;
        int requestCode = 0;

        Intent data = null;

        while (source.dataPosition() < size) {
            int header = d2.b_2.k(source);
            // Ids 1, 2 and 3 mirror SignInResponse.writeToParcel. Any other id goes to d2.b_2.p.
            switch (d2.b_2.i(header)) {
                case 1:
                    requestCode = d2.b_2.m(source, header);
                    break;
                case 2:
                    resultCode = d2.b_2.m(source, header);
                    break;
                case 3:
                    data = (Intent) d2.b_2.c(source, header, Intent.CREATOR);
                    break;
                default:
                    d2.b_2.p(source, header);
                    break;
            }
        }

        // Runs after the loop with the same end value.
        d2.b_2.h(source, size);

        return new SignInResponse(requestCode,
                resultCode,
                data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResponse[size];
    }
}
