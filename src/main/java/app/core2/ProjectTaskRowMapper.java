/*
 * Builds a picker SelectionItem from a row of the projecttask query that also selects the name of
 * the task's phase.
 */
package app.core2;

import android.database.Cursor;

import app.model2.SelectionItem;
import app.util.CursorUtils;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProjectTaskRowMapper extends Lambda implements Function1 {

    public static final ProjectTaskRowMapper INSTANCE = new ProjectTaskRowMapper();

    ProjectTaskRowMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final SelectionItem apply(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer intValue = CursorUtils.getIntOrNull(it, "webid");
        // webid must be present, or the not-null check fails. id_number and phase may be null and
        // stay null, for example for a task with no parent phase.
        Intrinsics.checkNotNull(intValue);
        int webId = intValue;
        String name = CursorUtils.getStringOr(it, "name", "");
        Integer idNumber = CursorUtils.getIntOrNull(it, "id_number");
        String parentName = CursorUtils.getStringOrNull(it, "phase");
        return new SelectionItem(webId, idNumber, name, parentName, false, 16, null);
    }
}
