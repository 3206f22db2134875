/*
 * Builds a PaymentType from one paymenttype row: id, webid and active default to 0 when null, and
 * name defaults to an empty string.
 */
package app.core2;

import android.database.Cursor;

import app.model2.PaymentType;
import app.model2.ReimbursementType;
import app.util.CursorUtils;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PaymentTypeMapper extends Lambda implements Function1 {

    public static final PaymentTypeMapper INSTANCE = new PaymentTypeMapper();

    PaymentTypeMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final PaymentType apply(Cursor c) {
        Intrinsics.checkNotNullParameter(c, "c");
        Integer intValue = CursorUtils.getIntOrNull(c, "id");
        int id = intValue != null ? (int) intValue : 0;
        intValue = CursorUtils.getIntOrNull(c, "webid");
        int webId = intValue != null ? (int) intValue : 0;
        String name = CursorUtils.getStringOr(c, "name", "");
        intValue = CursorUtils.getIntOrNull(c, "active");
        int active = intValue != null ? (int) intValue : 0;
        // The default status text, which may be null, is converted into a ReimbursementType by the
        // companion's fromCode.
        ReimbursementType status = ReimbursementType.Companion.fromCode(CursorUtils.getStringOrNull(c, "defaultstatus"));
        return new PaymentType(id, webId, name, active, status);
    }
}
