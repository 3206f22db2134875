/*
 * Turns one HistoryNotes row into a HistoryNote; the single stateless INSTANCE is the mapper that
 * readDataset applies to each row.
 */
package app.core2;

import android.database.Cursor;

import model2.HistoryNote;
import app.notes.NoteState;
import app.util.CursorUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HistoryNoteMapper extends Lambda implements Function1 {
    public static final HistoryNoteMapper INSTANCE = new HistoryNoteMapper();

    HistoryNoteMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return mapHistoryNote((Cursor) obj);
    }

    /**
     * Every column is required: Intrinsics.checkNotNull throws NullPointerException if id,
     * parentid, type, date, action or notes is null.
     */
    public final HistoryNote mapHistoryNote(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "$this$readDataSet");
        Integer i = CursorUtils.getInt(cursor, "id");
        Intrinsics.checkNotNull(i);
        int intValue = i.intValue();
        Integer i2 = CursorUtils.getInt(cursor, "parentid");
        Intrinsics.checkNotNull(i2);
        int intValue2 = i2.intValue();
        String string = CursorUtils.getString(cursor, "type");
        Intrinsics.checkNotNull(string);
        String string2 = CursorUtils.getString(cursor, "date");
        Intrinsics.checkNotNull(string2);
        String string3 = CursorUtils.getString(cursor, "action");
        Intrinsics.checkNotNull(string3);
        String string4 = CursorUtils.getString(cursor, "notes");
        Intrinsics.checkNotNull(string4);
        // Each note gets its own new NoteState.
        return new HistoryNote(intValue, intValue2, string, string2, string3, string4, new NoteState());
    }
}
