/*
 * Pulls the chosen TimeEntryTime out of a UserValueSelected effect from the time editor. The
 * presenter chains it before TimeValueListExtractor, so a picked time becomes form field values.
 */
package app.draft.ui;

import kotlin.jvm.internal.Intrinsics;
import timeentry.TimeEntryTime;
import app.timesheet2.TimeEntryEditTimeViewModel;

final class TimeEntryTimeExtractor implements S5.j_2 {
    public static final TimeEntryTimeExtractor INSTANCE = new TimeEntryTimeExtractor();

    public final TimeEntryTime map(TimeEntryEditTimeViewModel.Effect.UserValueSelected it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getValue();
    }

    @Override
    public Object apply(Object obj) {
        return map((TimeEntryEditTimeViewModel.Effect.UserValueSelected) obj);
    }
}
