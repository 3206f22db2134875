/*
 * Maps one cursor row to its webid column as an Integer. ItemRepository.getRowsByKey uses the
 * shared INSTANCE for items that a project's expense policies allow.
 */
package app.core2;

import android.database.Cursor;

import app.functions.OneArgFunction;
import app.internal.LambdaBase;
import app.util.CursorUtils;
import kotlin.jvm.internal.Intrinsics;

final class AllowedItemWebIdMapper extends LambdaBase implements OneArgFunction {
    public static final AllowedItemWebIdMapper INSTANCE = new AllowedItemWebIdMapper();

    AllowedItemWebIdMapper() {
        super(1);
    }

    @Override
    public Object apply2(Object o) {
        return this.map((Cursor) o);
    }

    public final Integer map(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer webid = CursorUtils.getIntOrNull(it, "webid");
        // A null webid throws here, so every row the query returns must carry one.
        Intrinsics.checkNotNull(webid);
        return webid;
    }
}
