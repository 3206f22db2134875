/*
 * Loads the history notes of one parent record and note type from the HistoryNotes table, mapping
 * each row with HistoryNoteMapper.
 */
package app.core2;

import com.oracle.openair.mobile.HistoryNoteType;

import java.util.List;

import app.forms.DatabaseRepository;
import app.forms.HistoryNoteSource;
import app.query.Query;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryNoteRepository extends DatabaseRepository implements HistoryNoteSource {
    /**
     * Both values are bound as named parameters, with the type bound through getValue(), and rows
     * come back in webid order.
     */
    @Override // app.forms.HistoryNoteSource
    public List getHistoryNotes(int parentId, HistoryNoteType historyNoteType) {
        Intrinsics.checkNotNullParameter(historyNoteType, "historyNoteType");
        return readDataset(new Query.ParameterizedQuery("\n            select id, parentid, type, date, action, notes from HistoryNotes\n            where parentid = :parentid and type = :type\n            order by webid\n        ", MapsKt.mapOf(TuplesKt.to("parentid", Integer.valueOf(parentId)), TuplesKt.to("type", historyNoteType.getValue()))), HistoryNoteMapper.INSTANCE);
    }
}
