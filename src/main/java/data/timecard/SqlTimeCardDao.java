/*
 * Stores TimeCardItem records in the TimeCard table using SQL text built by concatenation, running
 * writes through execute and reads through readDataSet with a row lambda. Entry lists are saved as
 * comma-joined text that the row readers parse back. insert learns the new id by re-selecting on
 * dpr and timeEntries, and dpr has its quotes doubled before it enters a literal.
 */
package data.timecard;

import database.BaseRepository;
import app.query.Query;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class SqlTimeCardDao extends BaseRepository implements TimeCardStore {
    @Override
    public void deleteById(int i) {
        execute(new Query.RawQuery("delete from TimeCard where id=" + i));
    }

    @Override
    public void deleteAll() {
        execute(new Query.RawQuery("delete from TimeCard"));
    }

    @Override
    public TimeCardItem getById(int i) {
        // firstOrNull yields null when no row has that id.
        return (TimeCardItem) CollectionsKt.firstOrNull(readDataSet(new Query.RawQuery(StringsKt.trimMargin("SELECT * from TimeCard where id = " + i + " ", "|")), ItemRowReader.INSTANCE));
    }

    @Override
    public List<TimeCardItem> getAll() {
        return readDataSet(new Query.RawQuery("SELECT * from TimeCard"), ItemListRowReader.INSTANCE);
    }

    @Override
    public int insert(TimeCardItem timeCardItem) {
        Intrinsics.checkNotNullParameter(timeCardItem, "timeCardItem");
        // A limit of -1 disables truncation, so the "..." marker never appears; [3, 7] becomes
        // "3,7" and an empty list becomes an empty string.
        String timeEntries = CollectionsKt.joinToString(timeCardItem.getTimeEntries(), ",", "", "", -1, "...", InsertEntryFormatter.INSTANCE);
        String dpr = escapeQuotes(timeCardItem.getDpr());
        execute(new Query.RawQuery(StringsKt.trimMargin("INSERT INTO TimeCard (timesheetWebId, dpr, timeEntries)  VALUES \n                (" + timeCardItem.getTimesheetWebId() + ",'" + dpr + "', '" + timeEntries + "')", "|")));
        Ref.IntRef pipeline = new Ref.IntRef();
        // The IntRef starts at 0, so insert returns 0 when no row matches, and the last matching
        // row's id when several do.
        readDataSet(new Query.RawQuery(StringsKt.trimMargin("SELECT id  from TimeCard where dpr = '" + dpr + "' and timeEntries = '" + timeEntries + "'", "|")), new IdReader(pipeline));
        return pipeline.element;
    }

    @Override
    public void update(TimeCardItem timeCardItem) {
        Intrinsics.checkNotNullParameter(timeCardItem, "timeCardItem");
        // Only a row matching both id and timesheetWebId changes; dpr and timeEntries are
        // rewritten in the same format insert uses.
        execute(new Query.RawQuery(StringsKt.trimMargin("UPDATE TimeCard\n                SET dpr = '" + escapeQuotes(timeCardItem.getDpr()) + "', timeEntries = '" + CollectionsKt.joinToString(timeCardItem.getTimeEntries(), ",", "", "", -1, "...", UpdateEntryFormatter.INSTANCE) + "'\n                where id = '" + timeCardItem.getId() + "' and timesheetWebId = '" + timeCardItem.getTimesheetWebId() + "'", "|")));
    }

    // Doubles single quotes so the value stays inside its SQL string literal.
    private static String escapeQuotes(String value) {
        return value.replace("'", "''");
    }
}
