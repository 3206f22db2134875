/*
 * Turns one row of the category table into a Category, reading id, webid, name and active by
 * column name. Missing or null integers become 0 and a missing name becomes an empty string, so
 * every row maps without throwing; the repository passes this shared, stateless instance to its
 * dataset reader.
 */
package app.core2;

import android.database.Cursor;

import app.model2.Category;
import app.util.CursorUtils;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryMapper extends Lambda implements Function1 {

    public static final CategoryMapper INSTANCE = new CategoryMapper();

    CategoryMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final Category apply(Cursor c) {
        Intrinsics.checkNotNullParameter(c, "c");
        Integer value = CursorUtils.getIntOrNull(c, "id");
        int id;
        if (value != null) {
            id = value;
        } else {
            id = 0;
        }

        value = CursorUtils.getIntOrNull(c, "webid");
        int webId;
        if (value != null) {
            webId = value;
        } else {
            webId = 0;
        }

        String name = CursorUtils.getStringOr(c, "name", "");

        value = CursorUtils.getIntOrNull(c, "active");
        int active;
        if (value != null) {
            active = value;
        } else {
            active = 0;
        }

        return new Category(id, webId, name, active);
    }
}
