// Stands in for com.google.android.gms.common.internal.safeparcel.SafeParcelWriter (Play services
// basement) under its minified name d2.c_2; a = beginObjectHeader, b = finishObjectHeader,
// f = writeInt, i = writeParcelable, j = writeString, k = writeStringList.
package d2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class c_2 {
    private c_2() {
    }

    public static int a(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void b(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void f(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void i(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void j(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    /**
     * Takes a List of any element type and casts it unchecked, while the real writeStringList
     * accepts only a List<String>.
     */
    @SuppressWarnings("unchecked")
    public static void k(Parcel parcel, int id, List<?> value, boolean writeNull) {
        SafeParcelWriter.writeStringList(parcel, id, (List<String>) value, writeNull);
    }
}
