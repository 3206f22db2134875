/*
 * Reads the first column of a row as text; the repository uses it for the pick_source values of
 * custom fields.
 */
package app.core2;

import android.database.Cursor;

import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PickSourceMapper extends Lambda implements Function1 {

    public static final PickSourceMapper INSTANCE = new PickSourceMapper();

    PickSourceMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final String apply(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "$this$readDataSet");
        // May yield null, and findByName drops null and empty values afterwards.
        return cursor.getString(0);
    }
}
