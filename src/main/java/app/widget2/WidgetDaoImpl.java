/*
 * Stores widgets in a Widget table through BaseRepository's execute and readDataSet. insertAll
 * replaces all rows in one statement and records each widget's list index as its position, and
 * getAll reads the rows back in that order through WidgetRowMapper.
 */
package app.widget2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import database.BaseRepository;
import app.query.Query;
import app.model.DatabaseSchema;

public final class WidgetDaoImpl extends BaseRepository implements WidgetDao {
    @Override
    public void insertAll(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Limit -1 means no truncation, so the "..." marker is never used; two widgets give " (?,
        // ?, ?, ?) , (?, ?, ?, ?) " and eight arguments, with positions 0 and 1.
        String placeholders = CollectionsKt.joinToString(items, ",", "", "", -1, "...", PlaceholderFormatter.INSTANCE);
        ArrayList arguments = new ArrayList();
        Iterator it = items.iterator();
        int position = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextPosition = position + 1;
            // Guards the running index against int overflow once it passes Integer.MAX_VALUE.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            CollectionsKt.addAll(arguments, CollectionsKt.listOf((Object[]) new Integer[]{Integer.valueOf(((Widget) next).getType().ordinal()), Integer.valueOf(((Widget) next).getEntityWebId()), Integer.valueOf(position), Integer.valueOf(((Widget) next).getStatus())}));
            position = nextPosition;
        }
        // the stored widgets are replaced as a whole
        deleteAll();
        // An empty list only clears the table, since VALUES with no groups would not be valid SQL.
        if (!items.isEmpty()) {
            execute(new Query.ParamQuery("    \n            INSERT INTO Widget (type, entityWebId, position, status)  VALUES " + placeholders + " \n            ", arguments));
        }
    }

    @Override
    public List getAll() {
        return readDataSet(new Query.RawQuery("SELECT * FROM Widget ORDER BY position"), WidgetRowMapper.INSTANCE);
    }

    @Override
    public void deleteAll() {
        execute(new Query.RawQuery("DELETE FROM Widget;"));
    }

    @Override
    public void createTable() {
        execute(new Query.RawQuery(DatabaseSchema.instance.seedWidgetSql()));
    }
}
