/*
 * Reads the id column of a row as a nullable Integer; the repository's queryIds helper uses it.
 */
package app.core2;

import android.database.Cursor;

import app.util.CursorUtils;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdMapper extends Lambda implements Function1 {

    public static final IdMapper INSTANCE = new IdMapper();

    IdMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final Integer apply(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Gives null when the column is absent or null. queryIds drops those values, so queries
        // passed to it must alias their column as id.
        return CursorUtils.getIntOrNull(it, "id");
    }
}
