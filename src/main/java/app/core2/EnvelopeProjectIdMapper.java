/*
 * Maps a cursor row to the integer in its first column; the repository uses it for project ids
 * that timesheets and tasks reference but the project table lacks.
 */
package app.core2;

import android.database.Cursor;

import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EnvelopeProjectIdMapper extends Lambda implements Function1 {

    public static final EnvelopeProjectIdMapper INSTANCE = new EnvelopeProjectIdMapper();

    EnvelopeProjectIdMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final Integer apply(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "$this$readDataSet");
        // Read by position, so the query must select the project id first.
        return cursor.getInt(0);
    }
}
