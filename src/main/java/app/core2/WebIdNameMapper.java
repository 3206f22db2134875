/*
 * Builds a SelectableId from the webid and name columns of a row, for the active-item lists of any
 * table.
 */
package app.core2;

import android.database.Cursor;

import app.model2.SelectableId;
import app.util.CursorUtils;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WebIdNameMapper extends Lambda implements Function1 {

    public static final WebIdNameMapper INSTANCE = new WebIdNameMapper();

    WebIdNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final SelectableId apply(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer intValue = CursorUtils.getIntOrNull(it, "webid");
        // webid must be non-null or the check fails, while a null name becomes an empty string.
        Intrinsics.checkNotNull(intValue);
        int webId = intValue;
        String name = CursorUtils.getStringOr(it, "name", "");
        return new SelectableId(webId, name, null, null, null, null, 60, null);
    }
}
