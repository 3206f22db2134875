/*
 * Reads only the name column of a row and gives an empty string when it is null; the repository
 * uses it for its name lookup by table and web id.
 */
package app.core2;

import android.database.Cursor;

import app.util.CursorUtils;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CustomerNameMapper extends Lambda implements Function1 {

    public static final CustomerNameMapper INSTANCE = new CustomerNameMapper();

    CustomerNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final String apply(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Other selected columns, such as webid, are ignored.
        return CursorUtils.getStringOr(it, "name", "");
    }
}
