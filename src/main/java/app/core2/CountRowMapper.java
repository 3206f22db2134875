/*
 * Reads the first column of a cursor row as an integer and returns true when it is above zero,
 * which suits single-row count queries.
 */
package app.core2;

import android.database.Cursor;

import app.functions.l_2;
import y6.n_2;
import y6.o_2;

final class CountRowMapper extends o_2 implements l_2 {
    public static final CountRowMapper INSTANCE = new CountRowMapper();

    CountRowMapper() {
        super(1);
    }

    @Override
    public Object S(Object p1) {
        return readRow((Cursor) p1);
    }

    public final Boolean readRow(Cursor cursor) {
        n_2.k(cursor, "$this$readRow");
        return Boolean.valueOf(cursor.getInt(0) > 0);
    }
}
