/*
 * Builds a PayrollType from one payrolltype row, for the repository's full list of payroll types.
 */
package app.core2;

import android.database.Cursor;

import app.model2.PayrollType;
import app.util.CursorUtils;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PayrollTypeMapper extends Lambda implements Function1 {

    public static final PayrollTypeMapper INSTANCE = new PayrollTypeMapper();

    PayrollTypeMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final PayrollType apply(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "$this$readDataSet");
        // getIntOr and getStringOr supply 0 and an empty string when a column is absent or null,
        // so every row maps.
        return new PayrollType(CursorUtils.getIntOr(cursor, "id", 0), CursorUtils.getIntOr(cursor, "webid", 0), CursorUtils.getStringOr(cursor, "name", ""), CursorUtils.getIntOr(cursor, "active", 0));
    }
}
