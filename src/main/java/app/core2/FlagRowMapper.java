/*
 * Turns one Flag table row into a pair of the flag found by its name column and the raw setting
 * string, which may be null.
 */
package app.core2;

import android.database.Cursor;

import app.model2.PermissionFlag;
import app.util.CursorUtils;
import kotlin.Pair;
import y6.n_2;
import y6.o_2;

final class FlagRowMapper extends o_2 implements x6.l_2 {
    public static final FlagRowMapper INSTANCE = new FlagRowMapper();

    FlagRowMapper() {
        super(1);
    }

    @Override
    public Object S(Object p1) {
        return readFlagRow((Cursor) p1);
    }

    public final Pair readFlagRow(Cursor cursor) {
        n_2.k(cursor, "cursor");
        PermissionFlag.Lookup companion = PermissionFlag.lookup;
        String string2 = CursorUtils.getStringOrNull(cursor, "name");
        n_2.h(string2);
        // Names that match no known flag can yield a null first element; loadFlagMap drops those
        // rows before building its map.
        PermissionFlag flag = companion.fromValue(string2);
        String string3 = CursorUtils.getStringOrNull(cursor, "setting");
        return new Pair(flag, string3);
    }
}
