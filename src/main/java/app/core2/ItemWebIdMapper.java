/*
 * Maps a cursor row to its webid Integer for ItemRepository.getRowsByName, using one shared
 * INSTANCE.
 */
package app.core2;

import android.database.Cursor;

import app.functions.OneArgFunction;
import app.internal.LambdaBase;
import app.util.CursorUtils;
import kotlin.jvm.internal.Intrinsics;

final class ItemWebIdMapper extends LambdaBase implements OneArgFunction {
    public static final ItemWebIdMapper INSTANCE = new ItemWebIdMapper();

    ItemWebIdMapper() {
        super(1);
    }

    @Override
    public Object apply2(Object o) {
        return this.map((Cursor) o);
    }

    public final Integer map(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer webid = CursorUtils.getIntOrNull(it, "webid");
        // A null webid throws NullPointerException instead of entering the list, so the query must
        // select webid.
        Intrinsics.checkNotNull(webid);
        return webid;
    }
}
