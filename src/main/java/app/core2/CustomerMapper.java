/*
 * Builds a Customer from one row of the Customer table, reading every column by name. Missing
 * integers fall back to 0 and missing texts to an empty string, the flag columns become booleans,
 * and the update date may stay null.
 */
package app.core2;

import android.database.Cursor;

import java.util.Date;

import app.model2.Customer;
import app.util.CursorUtils;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CustomerMapper extends Lambda implements Function1 {

    public static final CustomerMapper INSTANCE = new CustomerMapper();

    CustomerMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final Customer apply(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer value = CursorUtils.getIntOrNull(it, "webid");
        int webId;
        if (value != null) {
            webId = value;
        } else {
            webId = 0;
        }

        String name = CursorUtils.getStringOr(it, "name", "");
        String currency = CursorUtils.getStringOr(it, "currency", "");
        String company = CursorUtils.getStringOr(it, "company", "");
        // Active is read as text and is true only when it is exactly "1"; a null value is treated
        // as "0", so it maps to false.
        String activeValue = CursorUtils.getStringOrNull(it, "active");
        if (activeValue == null) {
            activeValue = "0";
        }

        boolean active = Intrinsics.areEqual(activeValue, "1");
        value = CursorUtils.getIntOrNull(it, "ta_include");
        // True only for the stored value 1; null or any other number, such as 2, gives false.
        boolean taInclude = value != null && value.intValue() == 1;

        value = CursorUtils.getIntOrNull(it, "te_include");
        boolean teInclude = value != null && value.intValue() == 1;

        // Left null when the row has no update date, and the Customer is built with that null.
        Date updated = CursorUtils.getDateOrNull(it, "updated");
        return new Customer(webId, name, currency, company, active, taInclude, teInclude, updated);
    }
}
