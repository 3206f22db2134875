/*
 * Reads the first column of a row as an Integer. countByEntity uses it for its count(id) query,
 * which returns exactly one row.
 */
package app.core2;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CountMapper extends Lambda implements Function1 {
    public static final CountMapper INSTANCE = new CountMapper();

    CountMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return readCount((Cursor) obj);
    }

    public final Integer readCount(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getInt(0);
    }
}
