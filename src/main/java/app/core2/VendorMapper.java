/*
 * Builds a Vendor from the active and name columns of a vendor row.
 */
package app.core2;

import android.database.Cursor;

import app.model2.Vendor;
import app.util.CursorUtils;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VendorMapper extends Lambda implements Function1 {

    public static final VendorMapper INSTANCE = new VendorMapper();

    VendorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final Vendor apply(Cursor c) {
        Intrinsics.checkNotNullParameter(c, "c");
        // A null active becomes false and a null name becomes an empty string, so such a row maps
        // to an inactive, unnamed vendor.
        Boolean activeValue = CursorUtils.getBooleanOrNull(c, "active");
        boolean active;
        if (activeValue != null) {
            active = activeValue;
        } else {
            active = false;
        }

        String name = CursorUtils.getStringOr(c, "name", "");
        return new Vendor(name, active);
    }
}
