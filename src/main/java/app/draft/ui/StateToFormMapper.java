/*
 * Turns each presenter State into a ResetSelection event for the time editor. The event carries
 * the state's time and a one-element selection list. That entry's display mode is resolved from
 * the same time, with 0L and null passed in. Mask 4 leaves its third argument at its default.
 */
package app.draft.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timeentry.DisplayMode;
import app.timesheet2.TimeEntryEditTimeViewModel;
import app.timesheet2.TimeEntrySelectionData;

final class StateToFormMapper implements S5.j_2 {
    public static final StateToFormMapper INSTANCE = new StateToFormMapper();

    public final TimeEntryEditTimeViewModel.Event map(TimeEntryPresenter.State it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TimeEntryEditTimeViewModel.Event.ResetSelection(it.getTet(), CollectionsKt.listOf(new TimeEntrySelectionData(DisplayMode.companion.resolveFromTimeEntryType(it.getTet()), 0L, null, 4, null)));
    }

    @Override
    public Object apply(Object obj) {
        return map((TimeEntryPresenter.State) obj);
    }
}
