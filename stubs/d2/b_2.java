// Stands in for com.google.android.gms.common.internal.safeparcel.SafeParcelReader (Play services
// basement) under its minified name d2.b_2; c = createParcelable, d = createString,
// e = createStringList, h = ensureAtEnd, i = getFieldId, k = readHeader, m = readInt,
// p = skipUnknownField, q = validateObjectHeader.
package d2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class b_2 {
    private b_2() {
    }

    public static <T extends Parcelable> T c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static String d(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static ArrayList<String> e(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static void h(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static int i(int header) {
        return SafeParcelReader.getFieldId(header);
    }

    public static int k(Parcel parcel) {
        return SafeParcelReader.readHeader(parcel);
    }

    public static int m(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static void p(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static int q(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }
}
