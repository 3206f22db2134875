/*
 * Builds a PreferenceDb from one preference row, defaulting integers to 0 and texts to an empty
 * string, so a stored null setting comes back as an empty string.
 */
package app.core2;

import android.database.Cursor;

import com.oracle.openair.android.db.PreferenceDb;

import java.util.Date;

import app.util.CursorUtils;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PreferenceMapper extends Lambda implements Function1 {

    public static final PreferenceMapper INSTANCE = new PreferenceMapper();

    PreferenceMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final PreferenceDb apply(Cursor c) {
        Intrinsics.checkNotNullParameter(c, "c");
        int id = CursorUtils.getIntOr(c, "id", 0);
        int webId = CursorUtils.getIntOr(c, "webid", 0);
        String groupName = CursorUtils.getStringOr(c, "group_name", "");
        String name = CursorUtils.getStringOr(c, "name", "");
        String setting = CursorUtils.getStringOr(c, "setting", "");
        // A missing update date becomes new Date(0), the Unix epoch, rather than null.
        Date updated = CursorUtils.getDateOr(c, "updated", new Date(0L));
        return new PreferenceDb(id, webId, groupName, name, setting, updated);
    }
}
