/*
 * Turns a register row into a pair of its list id and its label.
 */
package app.core2;

import android.database.Cursor;

import kotlin.Pair;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RegisterEntryMapper extends Lambda implements Function1 {

    public static final RegisterEntryMapper INSTANCE = new RegisterEntryMapper();

    RegisterEntryMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final Pair<Integer, String> apply(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "$this$readDataSet");
        // Reads by position: column 0 is the int key and column 1 is the label, matching the
        // listid, label order in the repository's lookup query.
        return new Pair<>(cursor.getInt(0), cursor.getString(1));
    }
}
