/*
 * Maps a row to the integer in its first column, for project task ids that the cached-items query
 * finds missing locally.
 */
package app.core2;

import android.database.Cursor;

import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TaskIdMapper extends Lambda implements Function1 {

    public static final TaskIdMapper INSTANCE = new TaskIdMapper();

    TaskIdMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final Integer apply(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "$this$readDataSet");
        // Read by position, so the task id must come first.
        return cursor.getInt(0);
    }
}
