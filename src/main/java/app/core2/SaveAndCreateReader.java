/*
 * Reads the save_and_create column of the current row as a string, with "" as the fallback passed
 * to CursorUtils; TicketRepository.readSaveAndCreateFields splits that string on commas into the
 * ticket form's field names.
 */
package app.core2;

import android.database.Cursor;

import app.util.CursorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SaveAndCreateReader extends Lambda implements Function1 {
    public static final SaveAndCreateReader INSTANCE = new SaveAndCreateReader();

    SaveAndCreateReader() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return read((Cursor) o);
    }

    public final String read(Cursor c) {
        Intrinsics.checkNotNullParameter(c, "c");
        return CursorUtils.getString(c, "save_and_create", "");
    }
}
