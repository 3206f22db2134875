/*
 * Builds a ProjectTask from one ProjectTask row read by column name. Integers default to 0 and
 * texts to an empty string, the three flag columns become false when null, and the time type
 * filter text is parsed into a list of ints. Missing calculated dates take a shared default date
 * instead of null, so callers always get Date objects.
 */
package app.core2;

import android.database.Cursor;

import java.util.Date;
import java.util.List;

import dates.DateFormats;
import app.model2.ProjectTask;
import app.util.CursorUtils;
import app.util.StringUtilsKt;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProjectTaskMapper extends Lambda implements Function1 {

    public static final ProjectTaskMapper INSTANCE = new ProjectTaskMapper();

    ProjectTaskMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final ProjectTask apply(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        int id = CursorUtils.getIntOr(it, "id", 0);
        int webId = CursorUtils.getIntOr(it, "webid", 0);
        String name = CursorUtils.getStringOr(it, "name", "");
        int projectId = CursorUtils.getIntOr(it, "projectid", 0);
        int defaultCategory = CursorUtils.getIntOr(it, "default_category", 0);
        // A missing filter reaches toIntList as an empty string.
        List timeTypeFilter = StringUtilsKt.toIntList(CursorUtils.getStringOr(it, "timetype_filter", ""));
        String idNumber = CursorUtils.getStringOr(it, "id_number", "");
        int parentId = CursorUtils.getIntOr(it, "parentid", 0);
        // Each flag column falls back to false on null, so a task with no closed value counts as
        // open.
        Boolean flagValue = CursorUtils.getBooleanOrNull(it, "all_can_assign");
        boolean allCanAssign;
        if (flagValue != null) {
            allCanAssign = flagValue;
        } else {
            allCanAssign = false;
        }

        flagValue = CursorUtils.getBooleanOrNull(it, "closed");
        boolean closed;
        if (flagValue != null) {
            closed = flagValue;
        } else {
            closed = false;
        }

        flagValue = CursorUtils.getBooleanOrNull(it, "is_a_phase");
        boolean isPhase;
        if (flagValue != null) {
            isPhase = flagValue;
        } else {
            isPhase = false;
        }

        DateFormats.Companion dateFormats = DateFormats.Companion;
        // Both dates fall back to the same default from the DateFormats companion.
        Date starts = CursorUtils.getDateOr(it, "calculated_starts", dateFormats.getDefaultDate());
        Date finishes = CursorUtils.getDateOr(it, "calculated_finishes", dateFormats.getDefaultDate());
        return new ProjectTask(id, webId, name, projectId, defaultCategory, timeTypeFilter, idNumber, parentId, allCanAssign, closed, isPhase, starts, finishes);
    }
}
