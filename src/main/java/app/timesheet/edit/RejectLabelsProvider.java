package app.timesheet.edit;

import app.core.EntityLocalizer;
import app.reject.RejectLabelsBase;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Supplies the two reject choices for a timesheet, each keyed by its action id.
 */
public final class RejectLabelsProvider extends RejectLabelsBase {
    private final EntityLocalizer readResourceStringUseCase;

    public RejectLabelsProvider(EntityLocalizer readResourceStringUseCase) {
        Intrinsics.checkNotNullParameter(readResourceStringUseCase, "readResourceStringUseCase");
        this.readResourceStringUseCase = readResourceStringUseCase;
    }

    @Override
    public Map buildRejectOptions() {
        // The keys are action ids that callers match on, and the values are localized labels read
        // from resources (escapeValue looks a resource up by its name).
        return MapsKt.mapOf(TuplesKt.to("REJECT_TIMESHEET", this.readResourceStringUseCase.escapeValue("timesheetcard_list_reject_entire_timesheet")), TuplesKt.to("SELECT_AND_REJECT", this.readResourceStringUseCase.escapeValue("timesheetcard_list_select_and_reject_time_entries")));
    }
}
