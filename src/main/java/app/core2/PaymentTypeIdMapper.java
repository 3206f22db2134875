/*
 * Reads the webid column of a row as a nullable Integer, for the default payment type lookup.
 */
package app.core2;

import android.database.Cursor;

import app.util.CursorUtils;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PaymentTypeIdMapper extends Lambda implements Function1 {

    public static final PaymentTypeIdMapper INSTANCE = new PaymentTypeIdMapper();

    PaymentTypeIdMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final Integer apply(Cursor c) {
        Intrinsics.checkNotNullParameter(c, "c");
        // Null when the column is null or absent, and that null reaches the caller unchanged.
        return CursorUtils.getIntOrNull(c, "webid");
    }
}
