/*
 * Maps one TimeCard row to a TimeCardItem for getAll, rebuilding the time entry list from the
 * comma-joined timeEntries text.
 */
package data.timecard;

import database.CursorRow;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class ItemListRowReader extends Lambda implements Function1 {
    public static final ItemListRowReader INSTANCE = new ItemListRowReader();

    ItemListRowReader() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((CursorRow) o);
    }

    public final TimeCardItem invoke(CursorRow cursorRow) {
        Intrinsics.checkNotNullParameter(cursorRow, "$this$readDataSet");
        int id = cursorRow.getInt("id", 0);
        int timesheetWebId = cursorRow.getInt("timesheetWebId", 0);
        String dpr = cursorRow.getString("dpr", "");
        // Splitting "3,,7" gives "3", "" and "7", and an empty column gives one empty part, so an
        // empty column yields an empty list.
        Iterable parts = StringsKt.split(cursorRow.getString("timeEntries", ""), new String[]{","}, false, 0);
        ArrayList list = new ArrayList<>();
        for (String part : (Iterable<String>) parts) {
            Integer entry;
            // Blank parts are skipped rather than parsed; parts written by insert or update are
            // bare digits with no spaces, since they are joined with a plain comma.
            if (StringsKt.trim(part).toString().length() > 0) {
                entry = Integer.parseInt(part);
            } else {
                entry = null;
            }
            if (entry != null) {
                list.add(entry);
            }
        }
        return new TimeCardItem(id, timesheetWebId, dpr, list);
    }
}
