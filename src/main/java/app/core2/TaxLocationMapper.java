/*
 * Builds a TaxLocation from the active and name columns of a taxlocation row.
 */
package app.core2;

import android.database.Cursor;

import app.model2.TaxLocation;
import app.util.CursorUtils;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TaxLocationMapper extends Lambda implements Function1 {

    public static final TaxLocationMapper INSTANCE = new TaxLocationMapper();

    TaxLocationMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final TaxLocation apply(Cursor c) {
        Intrinsics.checkNotNullParameter(c, "c");
        // A null active becomes false and a null name becomes an empty string, so a row with
        // neither value maps to an inactive, unnamed location.
        Boolean activeValue = CursorUtils.getBooleanOrNull(c, "active");
        boolean active;
        if (activeValue != null) {
            active = activeValue;
        } else {
            active = false;
        }

        String name = CursorUtils.getStringOr(c, "name", "");
        return new TaxLocation(name, active);
    }
}
